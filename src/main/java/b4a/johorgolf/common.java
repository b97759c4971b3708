/*
 * Static module holding app-wide state: theme colors, login and member strings, the member bitmap,
 * ad and detail lists, an event-debounce map and a db connection. All of it is set in
 * _process_globals. That must run before the helpers that read it: _defaultbuttonprop uses
 * _buttoncolor, _setstatusbarcolor uses _headercolor and _eventcall uses _mevent. The helpers
 * style views, throttle repeated events, size the root panel to the real screen, check email
 * syntax, parse date strings, draw random numbers, color the status bar, save the login through
 * dbutils and build WebView asset URLs.
 */
package b4a.johorgolf;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class common {
    /**
     * _updateuserlogin reaches the dbutils and starter modules through this instance's fields.
     */
    private static common mostCurrent = new common();
    
/**
 * Always throws, since a code module has no instance object to hand out.
 */
public static Object getObject()
{
	throw new RuntimeException("Code module does not support this method.");
}
public static int _headercolor = 0;
public static int _buttoncolor = 0;
public static String _gstoken = "";
public static String _giguestid = "";
public static String _gsusername = "";
public static String _gspassword = "";
public static String _gsusertype = "";
public static String _gsmemberid = "";
public static String _gstempmemberid = "";
public static String _gsmembermobile = "";
public static String _gsmemberemail = "";
public static String _gsmembername = "";
public static String _gsmemberstatus = "";
public static String _gsstate = "";
public static String _gsgender = "";
public static int _giyear = 0;
public static String _gsimageurl = "";
public static String _gsverifykey = "";
public static boolean _gbresetpass = false;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gmemberimage = null;
public static String _gshcpindex = "";
public static String _gsnhsno = "";
public static int _gibookhole = 0;
public static String _gsregisertype = "";
public static String _gscallsource = "";
public static anywheresoftware.b4a.objects.collections.List _listofads = null;
public static String _weblink = "";
public static String _sitename = "";
public static String _callforms = "";
/**
 * Holds only the keys "Event" and "Time", which record the last event _eventcall let through.
 */
public static anywheresoftware.b4a.objects.collections.Map _mevent = null;
public static b4a.johorgolf.dbconn _db = null;
public static String _errmsg = "";
public static anywheresoftware.b4a.objects.collections.List _listdetail = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public b4a.johorgolf.main _main = null;
public b4a.johorgolf.starter _starter = null;
public b4a.johorgolf.statement _statement = null;
public b4a.johorgolf.webviewpayment _webviewpayment = null;
public b4a.johorgolf.booking _booking = null;
public b4a.johorgolf.bookingstep1 _bookingstep1 = null;
public b4a.johorgolf.bookingstep2 _bookingstep2 = null;
public b4a.johorgolf.changepwd _changepwd = null;
public b4a.johorgolf.dbutils _dbutils = null;
public b4a.johorgolf.editbooking _editbooking = null;
public b4a.johorgolf.firebasemessaging _firebasemessaging = null;
public b4a.johorgolf.home _home = null;
public b4a.johorgolf.imagedownloader _imagedownloader = null;
public b4a.johorgolf.login _login = null;
public b4a.johorgolf.playedinfo _playedinfo = null;
public b4a.johorgolf.qrcode _qrcode = null;
public b4a.johorgolf.register _register = null;
public b4a.johorgolf.registerpwd _registerpwd = null;
public b4a.johorgolf.setting _setting = null;
public b4a.johorgolf.webview _webview = null;
public b4a.johorgolf.httputils2service _httputils2service = null;
public b4a.johorgolf.xuiviewsutils _xuiviewsutils = null;
/**
 * A zero radius becomes 5 dip and a zero color becomes _buttoncolor, so a color whose value is 0
 * cannot be applied through this sub.
 */
public static String  _defaultbuttonprop(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _b,int _bgcolor,int _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_cornerradius==0) { 
_cornerradius = Common.DipToCurrent((int) (5));};
if (_bgcolor==0) { 
_bgcolor = _buttoncolor;};
_c.Initialize(_bgcolor,_cornerradius);
_b.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
return "";
}
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _bitmaptobitmapdrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
if (true) return _bd;
return null;
}
/**
 * Both gradient stops are the same color, so the fill is solid. The radius of 10 is not passed
 * through DipToCurrent.
 */
public static String  _defaulttextprop(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _e,int _bgcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
int[] _clr = null;
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_clr = new int[(int) (2)];
;
_clr[(int) (0)] = _bgcolor;
_clr[(int) (1)] = _bgcolor;
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clr);
_g.setCornerRadius((float) (10));
_e.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
return "";
}
// Returns False when the same event was let through 1000 ms ago or less.
public static boolean  _eventcall(anywheresoftware.b4a.BA _ba,String _eventname) throws Exception{
boolean _result = false;
_result = Common.True;
if ((_eventname).equals(BA.ObjectToString(_mevent.Get((Object)("Event"))))) { 
if (Common.DateTime.getNow()-(double)(BA.ObjectToNumber(_mevent.Get((Object)("Time"))))>1000) { 
_mevent.Clear();
_mevent.Put((Object)("Event"),(Object)(_eventname));
_mevent.Put((Object)("Time"),(Object)(Common.DateTime.getNow()));
 }else {
_result = Common.False;
 };
 }else {
_mevent.Clear();
_mevent.Put((Object)("Event"),(Object)(_eventname));
_mevent.Put((Object)("Time"),(Object)(Common.DateTime.getNow()));
 };
if (true) return _result;
return false;
}
/**
 * On API 17 and above, reads the physical display size, which includes the system bars, and lays
 * the root panel out from it. Older versions fall back to 100%x by 100%y and leave the panel
 * untouched.
 */
public static anywheresoftware.b4a.keywords.LayoutValues  _getrealsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _rootpanel,int _translucent) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4j.object.JavaObject _activityobject = null;
anywheresoftware.b4j.object.JavaObject _display = null;
anywheresoftware.b4j.object.JavaObject _point = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4j.object.JavaObject _window = null;
anywheresoftware.b4j.object.JavaObject _view = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>=17) { 
_activityobject = new anywheresoftware.b4j.object.JavaObject();
// Uses the process BA when there is one, so the activity context is reached from either BA.
_activityobject.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
_display = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_activityobject.RunMethodJO("getSystemService",new Object[]{(Object)("window")}).RunMethod("getDefaultDisplay",(Object[])(Common.Null))));
_point = new anywheresoftware.b4j.object.JavaObject();
_point.InitializeNewInstance("android.graphics.Point",(Object[])(Common.Null));
_display.RunMethod("getRealSize",new Object[]{(Object)(_point.getObject())});
_lv.Width = (int) (BA.ObjectToNumber(_point.GetField("x")));
_lv.Height = (int) (BA.ObjectToNumber(_point.GetField("y")));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_window = new anywheresoftware.b4j.object.JavaObject();
_window.setObject((java.lang.Object)(_activityobject.RunMethod("getWindow",(Object[])(Common.Null))));
// With translucent 0 the window is allowed to draw under the navigation bar and the rect stays all
// zeros, so the panel starts at y 0. Otherwise the visible frame's top offsets the panel.
if (_translucent==0) { 
_window.RunMethod("addFlags",new Object[]{(Object)(Common.Bit.Or(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION))});
 }else {
_view = new anywheresoftware.b4j.object.JavaObject();
_view.setObject((java.lang.Object)(_window.RunMethodJO("getDecorView",(Object[])(Common.Null)).getObject()));
_view.RunMethod("getWindowVisibleDisplayFrame",new Object[]{(Object)(_rect.getObject())});
 };
// A real height of 1920 with a frame top of 60 puts the panel at y 60 with height 1860.
_rootpanel.SetLayoutAnimated((int) (0),(int) (0),_rect.getTop(),_lv.Width,_lv.Height-_rect.getTop());
 }else {
_lv.Width = Common.PerXToCurrent((float) (100),_ba);
_lv.Height = Common.PerYToCurrent((float) (100),_ba);
 };
// Pixels per dip; 2.0 where 100 dip is 200 px.
_lv.Scale = (float) (Common.DipToCurrent((int) (100))/(double)100);
if (true) return _lv;
return null;
}
public static boolean  _isemail(anywheresoftware.b4a.BA _ba,String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = Common.Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",_email);
if (true) return _m.Find();
return false;
}
/**
 * _date needs at least 11 characters, because the charAt(10) check runs outside the try. On a
 * parse failure the error is logged and 0 is returned.
 */
public static long  _parseutcstring(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
String _fmt = "";
long _result = 0L;
_fmt = "";
_result = 0L;
_fmt = Common.DateTime.getDateFormat();
// ISO 8601 string when position 10 holds the 'T' separator
if (_date.charAt((int) (10))==("T").charAt(0)) { 
// A 19-character string has no zone in its pattern, so the formatter's time zone applies. A longer
// string without '.' at position 19 keeps its tail and must end in an offset that Z accepts.
if (_date.length()>19) { 
// drop fractional seconds and treat the value as UTC
if (_date.charAt((int) (19))==(".").charAt(0)) { 
_date = _date.substring((int) (0),(int) (19))+"+0000";};
Common.DateTime.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
 }else {
Common.DateTime.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
 };
 }else {
Common.DateTime.setDateFormat("EEE MMM dd HH:mm:ss Z yyyy");
 };
try {
_result = Common.DateTime.DateParse(_date);
 } 
       catch (Exception e10) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e10);_result = 0L;
Common.LogImpl("32883604","Error parsing: "+_date,Common.Colors.Red);
 };
// Restores the caller's date format in every case, since the catch does not rethrow and the format
// is global to DateTime.
Common.DateTime.setDateFormat(_fmt);
if (true) return _result;
return 0L;
}
public static String  _process_globals() throws Exception{
// Fixed theme colors; helpers fall back to these when they are given 0.
_headercolor = Common.Colors.RGB((int) (83),(int) (137),(int) (78));
_buttoncolor = Common.Colors.RGB((int) (62),(int) (102),(int) (58));
_gstoken = "";
_giguestid = "";
_gsusername = "";
_gspassword = "";
_gsusertype = "";
_gsmemberid = "";
_gstempmemberid = "";
_gsmembermobile = "";
_gsmemberemail = "";
_gsmembername = "";
_gsmemberstatus = "";
_gsstate = "";
_gsgender = "";
_giyear = (int) (0);
_gsimageurl = "";
_gsverifykey = "";
_gbresetpass = Common.False;
_gmemberimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The member image wraps a null bitmap until a real one is assigned.
_gmemberimage = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null));
_gshcpindex = "";
_gsnhsno = "";
_gibookhole = (int) (0);
_gsregisertype = "";
_gscallsource = "";
_listofads = new anywheresoftware.b4a.objects.collections.List();
_weblink = "";
_sitename = "";
_callforms = "";
_mevent = new anywheresoftware.b4a.objects.collections.Map();
_db = new b4a.johorgolf.dbconn();
_errmsg = "";
_listdetail = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// Bounds are rounded and may be given in either order; with _nonzero set, a zero result is drawn again.
public static double  _randomnumber(anywheresoftware.b4a.BA _ba,double _min,double _max,int _decimalplaces,boolean _nonzero) throws Exception{
double _result = 0;
double _fraction = 0;
double _value = 0;
_result = 0;
_fraction = 0;
_value = 0;
_min = Common.Round(_min);
_max = Common.Round(_max);
_fraction = 0;
if (_decimalplaces>0) { 
// Each recursive call draws its own fraction.
_fraction = Common.Rnd((int) (0),(int) (Common.Power(10,_decimalplaces)))/(double)Common.Power(10,_decimalplaces);
 };
if (_min!=_max) { 
if (_min>_max) { 
_value = _max;
_max = _min;
_min = _value;
 };
_result = Common.Rnd((int) (0),(int) (_max-_min))+_min+_fraction;
// A zero can only come from min 0 with both draws 0, so the redraw repeats until one is nonzero.
if (_result==0 && _nonzero) { 
_result = _randomnumber(_ba,_min,_max,_decimalplaces,_nonzero);
 }else {
_result = _result;
 };
 }else {
// Equal bounds return min with no fraction and skip the nonzero rule, so 0 and 0 returns 0.
_result = _min;
 };
if (true) return _result;
return 0;
}
/**
 * Takes x,y radius pairs clockwise from top-left, and only changes a GradientDrawable background;
 * any other background is left as it is.
 */
public static String  _setcornerradii(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getBackground()));
if (_view.getBackground() instanceof android.graphics.drawable.GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty})});
 };
return "";
}
/**
 * Passes the mode straight to the Android View's setOverScrollMode, so it takes the View
 * OVER_SCROLL_ constants.
 */
public static String  _setoverscrollmode(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _sv,int _mode) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_sv.getObject()));
_jo.RunMethod("setOverScrollMode",new Object[]{(Object)(_mode)});
return "";
}
/**
 * Color 0 means _headercolor. Below API 21 nothing happens.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _act = null;
anywheresoftware.b4j.object.JavaObject _w = null;
anywheresoftware.b4j.object.JavaObject _decorview = null;
anywheresoftware.b4a.phone.Phone _phone = null;
int _barcolor = 0;
_barcolor = _color;
if (_color==0) { 
_barcolor = _headercolor;};
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>20) { 
_act = new anywheresoftware.b4j.object.JavaObject();
_act.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
_w = new anywheresoftware.b4j.object.JavaObject();
_w.setObject((java.lang.Object)(_act.RunMethodJO("getWindow",(Object[])(Common.Null)).getObject()));
// The status bar color only shows once system bar backgrounds are drawn and translucent status is
// cleared.
_w.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_w.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_w.RunMethod("setStatusBarColor",new Object[]{(Object)(_barcolor)});
_decorview = new anywheresoftware.b4j.object.JavaObject();
_decorview.setObject((java.lang.Object)(_w.RunMethod("getDecorView",(Object[])(Common.Null))));
// Compares the requested color, not the fallback. Any other color resets every system UI
// visibility flag to 0.
if (_color==Common.Colors.White) { 
// dark icons on a white bar
_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(Common.Bit.Or(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,(int)(BA.ObjectToNumber(_decorview.RunMethod("getSystemUiVisibility",(Object[])(Common.Null))))))});
 }else {
_decorview.RunMethod("setSystemUiVisibility",new Object[]{(Object)(0)});
 };
 };
return "";
}
/**
 * Copies the saved username and password into the "control" table row whose id column equals the
 * string "ID".
 */
public static String  _updateuserlogin(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _where = null;
anywheresoftware.b4a.objects.collections.Map _userlogin = null;
_where = new anywheresoftware.b4a.objects.collections.Map();
_where.Initialize();
_where.Put((Object)("id"),(Object)("ID"));
_userlogin = new anywheresoftware.b4a.objects.collections.Map();
_userlogin.Initialize();
_userlogin.Put((Object)("username"),(Object)(_gsusername));
_userlogin.Put((Object)("password"),(Object)(_gspassword));
mostCurrent._dbutils._updaterecord2(_ba,mostCurrent._starter._sql,"control",_userlogin,_where);
return "";
}
public static String  _webviewassetfile(anywheresoftware.b4a.BA _ba,String _file) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _url = "";
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
_url = "";
// assets are unpacked to a folder when virtualAssetsFolder is set
if (_jo.GetField("virtualAssetsFolder")== null) { 
_url = "file:///android_asset/"+_file.toLowerCase();
 }else {
_url = "file://"+Common.File.Combine(BA.ObjectToString(_jo.GetField("virtualAssetsFolder")),BA.ObjectToString(_jo.RunMethod("getUnpackedVirtualAssetFile",new Object[]{(Object)(_file)})));
 };
if (true) return _url;
return "";
}
}
