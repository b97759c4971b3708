// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.IntentWrapper), written from this app's callers: builds an Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof Boolean) getObject().putExtra(name, (Boolean) value);
        else if (value instanceof Integer) getObject().putExtra(name, (Integer) value);
        else if (value instanceof Long) getObject().putExtra(name, (Long) value);
        else if (value instanceof Double) getObject().putExtra(name, (Double) value);
        else if (value instanceof CharSequence) getObject().putExtra(name, value.toString());
        else getObject().putExtra(name, (Serializable) value);
    }

    /** "package/.Class" or "package/full.Class". */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }
}
