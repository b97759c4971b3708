// Stand-in for the B4A FirebaseNotifications library: a plain stand-in, no push service is rebuilt.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/** Messages come in through deliver(), which tests and the device stand-in call in place of the push service. */
public class FirebaseNotificationsService {
    private static BA ba;
    private static String eventName;

    /**
     * Starts the app's firebasemessaging service (created when not running, as the push service does for
     * each message), then raises {@code <event>_MessageArrived} on it with the message. Call it on the main thread.
     */
    public static void deliver(java.util.Map<String, String> data) throws Exception {
        Common.StartService(null, Class.forName(BA.applicationContext.getPackageName() + ".firebasemessaging"));
        Map.MyMap m = new Map.MyMap();
        m.putAll(data);
        RemoteMessageWrapper message = new RemoteMessageWrapper();
        message.setObject(m);
        ba.raiseEvent(message, eventName + "_messagearrived", message);
    }

    public static class FirebaseMessageWrapper {
        /** Binds the messages to the calling service's BA and event name. */
        public void Initialize(BA ba, String eventName) {
            FirebaseNotificationsService.ba = ba;
            FirebaseNotificationsService.eventName = eventName;
        }
    }

    /** A received message: its data map. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Map.MyMap> {
        public Map GetData() {
            return AbsObjectWrapper.ConvertToWrapper(new Map(), getObject());
        }
    }
}
