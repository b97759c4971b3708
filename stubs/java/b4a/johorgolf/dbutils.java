// Stand-in for the B4X library DBUtils (code module dbutils), written from this app's callers.
package b4a.johorgolf;

import anywheresoftware.b4a.BA;

/** Table and column names come from the app's code; every value goes in as an SQL parameter. */
public class dbutils {
/** The rows as String[] in column order; limit 0 means all rows. */
public static anywheresoftware.b4a.objects.collections.List  _executememorytable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _table = null;
String[] _values = null;
_table = new anywheresoftware.b4a.objects.collections.List();
_table.Initialize();
_cur = _sql.ExecQuery2(_query,_stringargs);
for (int _row = 0; _row < _cur.getRowCount() && (_limit <= 0 || _row < _limit); _row++) {
_cur.setPosition(_row);
_values = new String[_cur.getColumnCount()];
for (int _col = 0; _col < _values.length; _col++) {
_values[_col] = _cur.GetString2(_col);
}
_table.Add((Object)(_values));
}
_cur.Close();
return _table;
}
/** Sets the fields on the rows that match every pair of the where map. */
public static String  _updaterecord2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _tablename,anywheresoftware.b4a.objects.collections.Map _fields,anywheresoftware.b4a.objects.collections.Map _where) throws Exception{
anywheresoftware.b4a.objects.collections.List _args = null;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_sql.ExecNonQuery2("UPDATE ["+_tablename+"] SET "+_pairs(_fields,", ",_args)+_whereclause(_where,_args),_args);
return "";
}
public static String  _deleterecord(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _tablename,anywheresoftware.b4a.objects.collections.Map _where) throws Exception{
anywheresoftware.b4a.objects.collections.List _args = null;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_sql.ExecNonQuery2("DELETE FROM ["+_tablename+"]"+_whereclause(_where,_args),_args);
return "";
}
/** " WHERE [k1] = ? AND ..." (nothing for an empty map), adding the values to args. */
public static String  _whereclause(anywheresoftware.b4a.objects.collections.Map _where,anywheresoftware.b4a.objects.collections.List _args) throws Exception{
if (_where.getSize()==0) { 
return "";};
return " WHERE "+_pairs(_where," AND ",_args);
}
/** "[k1] = ?" for each key, joined by sep, adding the values to args in the same order. */
public static String  _pairs(anywheresoftware.b4a.objects.collections.Map _m,String _sep,anywheresoftware.b4a.objects.collections.List _args) throws Exception{
StringBuilder _sb = new StringBuilder();
for (int _i = 0; _i < _m.getSize(); _i++) {
if (_i > 0) { 
_sb.append(_sep);};
_sb.append("[").append(BA.ObjectToString(_m.GetKeyAt(_i))).append("] = ?");
_args.Add(_m.GetValueAt(_i));
}
return _sb.toString();
}
}
