package b4a.johorgolf;

import anywheresoftware.b4a.BA;

/**
 * Receives the push messages: each one is stored as an unread Message row, shown as a notification
 * whose id is the message id, and home reloads its message list when it is in front.
 */
public class firebasemessaging extends android.app.Service{
	static firebasemessaging mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "b4a.johorgolf", "b4a.johorgolf.firebasemessaging");
            processBA.loadHtSubs(this.getClass());
        }
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (firebasemessaging) Create **");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (firebasemessaging) Start **");
		processBA.raiseEvent(null, "service_start", (anywheresoftware.b4a.objects.IntentWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), intent));
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public b4a.johorgolf.main _main = null;
public b4a.johorgolf.starter _starter = null;
public b4a.johorgolf.home _home = null;
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Data keys id (numeric string), type (Event, Alert or other), title and body. The row is stored unread
 * (Read "0") with the arrival time in ticks; the sender and data columns stay empty.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
String _id = "";
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_data = _message.GetData();
_id = BA.ObjectToString(_data.Get((Object)("id")));
mostCurrent._starter._sql.ExecNonQuery2("INSERT INTO Message (id, datetime, sender, data, type, title, body, Read) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(Object)(""),(Object)(""),_data.Get((Object)("type")),_data.Get((Object)("title")),_data.Get((Object)("body")),(Object)(BA.NumberToString(0))}));
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_data.Get((Object)("title"))),BA.ObjectToCharSequence(_data.Get((Object)("body"))),(Object)(mostCurrent._main.getObject()));
_n.Notify((int) (Double.parseDouble(_id)));
// home reloads its list only while it is running and in front
if (mostCurrent._home.processBA != null && mostCurrent._home.processBA.isActivityPaused()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._home.getObject()),"LoadMsg");};
return "";
}
}
