// Stand-in for the B4A runtime (anywheresoftware.b4a.sql.SQL), written from this app's callers: an SQLite database with parameterised statements.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0)));
    }

    public void ExecNonQuery(String statement) { getObject().execSQL(statement); }

    public void ExecNonQuery2(String statement, List args) {
        getObject().execSQL(statement, args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray());
    }

    public CursorWrapper ExecQuery2(String query, String[] args) {
        CursorWrapper c = new CursorWrapper();
        c.setObject(getObject().rawQuery(query, args));
        return c;
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }
        public void setPosition(int position) { getObject().moveToPosition(position); }
        public int getColumnCount() { return getObject().getColumnCount(); }
        public String GetString2(int index) { return getObject().getString(index); }
        public void Close() { getObject().close(); }
    }
}
