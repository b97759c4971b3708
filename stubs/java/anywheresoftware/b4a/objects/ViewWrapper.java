// Stand-in for the B4A runtime (anywheresoftware.b4a.objects): the members every view wrapper shares.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    /** Creates the view; each concrete wrapper gives its own. */
    protected T createView(Context context) {
        throw new RuntimeException(getClass().getSimpleName() + " cannot be initialized here.");
    }

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), false);
    }

    /** Creates the view unless one is kept, and sends its click and long-click to {@code <event>_click}/{@code _longclick}. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        if (!keepOldObject)
            setObject(createView(ba.context));
        // Listeners are attached whenever an event name is given, whether or not a handler exists.
        // B4A attaches each one only when the module has the matching _click or _longclick sub. So
        // here a view with no such sub still takes its clicks and long-clicks.
        if (eventName.length() > 0) {
            final View v = getObject();
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEventFromUI(view, eventName + "_click");
                }
            });
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEventFromUI(view, eventName + "_longclick");
                    return true;
                }
            });
        }
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams lp = p == null ? new BALayout.LayoutParams(0, 0, 0, 0)
                : new BALayout.LayoutParams(0, 0, p.width, p.height);
        if (p != null && p.width < 0)
            lp.width = getObject().getWidth();
        if (p != null && p.height < 0)
            lp.height = getObject().getHeight();
        return lp;
    }

    private void apply(BALayout.LayoutParams lp) {
        getObject().setLayoutParams(lp);
        getObject().requestLayout();
    }

    public int getLeft() { return params().left; }
    public int getTop() { return params().top; }
    public int getWidth() { return params().width; }
    public int getHeight() { return params().height; }

    public void setLeft(int left) { BALayout.LayoutParams lp = params(); lp.left = left; apply(lp); }
    public void setTop(int top) { BALayout.LayoutParams lp = params(); lp.top = top; apply(lp); }
    public void setWidth(int width) { BALayout.LayoutParams lp = params(); lp.width = width; apply(lp); }
    public void setHeight(int height) { BALayout.LayoutParams lp = params(); lp.height = height; apply(lp); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = params();
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        apply(lp);
    }

    /** Moves at once: the stand-in draws no animation. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void setColor(int color) { getObject().setBackground(new ColorDrawable(color)); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void setElevation(float e) { getObject().setElevation(e); }
    public void BringToFront() { getObject().bringToFront(); if (getObject().getParent() instanceof View) ((View) getObject().getParent()).invalidate(); }
    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
    public boolean RequestFocus() { return getObject().requestFocus(); }
}
