/*
 * Background service for the app's process. onCreate builds processBA once, runs main's process
 * globals and raises service_create, which opens the SQLite database and makes sure its tables and
 * the control row exist. onStartCommand raises service_start with the intent wrapped for the
 * runtime and asks Android not to restart the service after it is killed. Binding is refused.
 */
package b4a.johorgolf;

import anywheresoftware.b4a.BA;

/**
 * The service B4A starts before the first activity: it holds the app's SQLite database and the
 * booking server's URL.
 */
public class starter extends android.app.Service{
	/**
	 * Set on each onCreate to the running service.
	 */
	static starter mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Built once per process; a recreated service reuses it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "b4a.johorgolf", "b4a.johorgolf.starter");
            processBA.loadHtSubs(this.getClass());
        }
        // Process globals run first, so that service_create finds them set.
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (starter) Start **");
		// The platform intent is wrapped before being handed to service_start.
		processBA.raiseEvent(null, "service_start", (anywheresoftware.b4a.objects.IntentWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), intent));
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the process is killed, Android does not recreate the service until
		// something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null refuses any bind request.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so every module shares this one connection once service_create has opened it.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static String _strhosturl = "";
public b4a.example.dateutils _dateutils = null;
public b4a.johorgolf.main _main = null;
public b4a.johorgolf.booking _booking = null;
public b4a.johorgolf.statement _statement = null;
public b4a.johorgolf.webviewpayment _webviewpayment = null;
public b4a.johorgolf.common _common = null;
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
public static String  _process_globals() throws Exception{
// Only creates the object; service_create opens it.
_sql = new anywheresoftware.b4a.sql.SQL();
// The booking server's URL: the setting johorgolf.host, by default the server on this machine.
_strhosturl = System.getProperty("johorgolf.host","http://127.0.0.1:8765/api");
return "";
}
/**
 * Opens the app's database and creates its tables: control keeps the saved login in its row 'ID',
 * Message the notifications that firebasemessaging stores.
 */
public static String  _service_create() throws Exception{
// Opened only if not already open, so a second service_create reuses the open database. The True
// argument creates johorgolf.db in internal storage when it is missing.
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"johorgolf.db",anywheresoftware.b4a.keywords.Common.True);};
// IF NOT EXISTS keeps any existing table and its rows on each start.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS control (id TEXT PRIMARY KEY, username TEXT, password TEXT)");
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS Message (id TEXT, datetime TEXT, sender TEXT, data TEXT, type TEXT, title TEXT, body TEXT, Read TEXT)");
// INSERT OR IGNORE adds row 'ID' with empty credentials the first time only. Later starts hit the
// primary key and leave the saved login untouched.
_sql.ExecNonQuery2("INSERT OR IGNORE INTO control (id, username, password) VALUES (?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("ID"),(Object)(""),(Object)("")}));
return "";
}
/**
 * No work on start or destroy.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
