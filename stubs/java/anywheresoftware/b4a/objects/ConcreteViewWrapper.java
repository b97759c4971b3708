// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ConcreteViewWrapper), written from this app's callers: wraps any View.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
