// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.B4XViewWrapper), written from this app's callers: wraps any View; XUI makes fonts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void setTextColor(int color) { ((TextView) getObject()).setTextColor(color); }

    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public static class XUI {
        public B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont();
        }
    }

    public static class B4XFont {
    }
}
