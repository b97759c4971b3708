// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.TextViewWrapper), written from this app's callers: what labels, buttons and text fields share.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public void setTextSize(float sp) { getObject().setTextSize(sp); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }
}
