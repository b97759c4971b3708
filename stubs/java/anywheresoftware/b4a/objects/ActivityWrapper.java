// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ActivityWrapper): the activity's root panel.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    /**
     * Returns nothing in this stub, unlike B4A, whose LoadLayout returns the LayoutValues of the
     * layout variant it loaded.
     */
    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, getObject());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public int getWidth() {
        int w = getObject().getLayoutParams() == null ? -1 : getObject().getLayoutParams().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public int getHeight() {
        int h = getObject().getLayoutParams() == null ? -1 : getObject().getLayoutParams().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void Finish() {
        ba.activity.finish();
    }
}
