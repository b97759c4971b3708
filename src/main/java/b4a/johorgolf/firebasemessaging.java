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
_data = _message.GetData();
_id = BA.ObjectToString(_data.Get((Object)("id")));
mostCurrent._starter._sql.ExecNonQuery2("INSERT INTO Message (id, datetime, sender, data, type, title, body, Read) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(Object)(""),(Object)(""),_data.Get((Object)("type")),_data.Get((Object)("title")),_data.Get((Object)("body")),(Object)(BA.NumberToString(0))}));
postNotification((int) (Double.parseDouble(_id)),BA.ObjectToString(_data.Get((Object)("title"))),BA.ObjectToString(_data.Get((Object)("body"))));
// home reloads its list only while it is running and in front
if (mostCurrent._home.processBA != null && mostCurrent._home.processBA.isActivityPaused()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._home.getObject()),"LoadMsg");};
return "";
}
/** Inline Java: posts the message on channel "messages" under the given id; a tap opens the app (main). */
private static void postNotification(int id, String title, String body) {
    android.content.Context c = processBA.context;
    android.app.NotificationManager nm = (android.app.NotificationManager) c.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    nm.createNotificationChannel(new android.app.NotificationChannel("messages", "Messages", android.app.NotificationManager.IMPORTANCE_DEFAULT));
    nm.notify(id, new android.app.Notification.Builder(c, "messages").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title).setContentText(body).setAutoCancel(true)
            .setContentIntent(android.app.PendingIntent.getActivity(c, id, new android.content.Intent(c, main.class), android.app.PendingIntent.FLAG_IMMUTABLE))
            .build());
}
}
