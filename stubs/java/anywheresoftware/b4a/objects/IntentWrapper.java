// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.IntentWrapper), written from this app's callers: builds an Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void PutExtra(String name, Object value) {
        getObject().putExtra(name, (Boolean) value);
    }

    /** "package/.Class" or "package/full.Class". */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }
}
