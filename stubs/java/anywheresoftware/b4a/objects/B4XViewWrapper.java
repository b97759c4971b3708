// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.B4XViewWrapper), written from this app's callers: wraps any View; XUI makes fonts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends ViewWrapper<View> {
    public String getText() { return ((TextView) getObject()).getText().toString(); }
    public void setText(CharSequence text) { ((TextView) getObject()).setText(text); }
    public int getTextColor() { return ((TextView) getObject()).getCurrentTextColor(); }
    public void setTextColor(int color) { ((TextView) getObject()).setTextColor(color); }

    public B4XViewWrapper getParent() {
        B4XViewWrapper p = new B4XViewWrapper();
        p.setObject((View) getObject().getParent());
        return p;
    }

    public B4XViewWrapper GetView(int index) {
        B4XViewWrapper v = new B4XViewWrapper();
        v.setObject(((ViewGroup) getObject()).getChildAt(index));
        return v;
    }

    public int getNumberOfViews() { return ((ViewGroup) getObject()).getChildCount(); }

    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() { ((ViewGroup) getObject()).removeAllViews(); }

    public static class XUI {
        public B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }
    }

    public static class B4XFont {
        public final Typeface typeface;
        public final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }
}
