// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.NotificationWrapper), written from this app's callers: only cancels a shown notification.
package anywheresoftware.b4a.objects;

import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    public void Initialize() {
    }

    public void Cancel(int id) {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
