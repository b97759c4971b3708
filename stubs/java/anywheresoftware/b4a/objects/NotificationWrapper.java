// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.NotificationWrapper), written from this app's callers: posts and cancels a notification.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private CharSequence title, body;
    private Class<?> activity;

    public void Initialize() {
    }

    /** Title, body and the activity that a tap on the notification opens. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        this.activity = (Class<?>) activity;
    }

    /** Shows the notification under the id, replacing one shown with that id. */
    public void Notify(int id) {
        Context c = BA.applicationContext;
        manager().createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        manager().notify(id, new Notification.Builder(c, "messages").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(body).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(c, id, new Intent(c, activity), PendingIntent.FLAG_IMMUTABLE)).build());
    }

    public void Cancel(int id) {
        manager().cancel(id);
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
