// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.StringUtils), written from this app's callers: measures wrapped text.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    /** Height in px of the text wrapped to the view's width (its layout width when set, as before the first layout pass). */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : view.getWidth();
        width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build();
        return layout.getHeight() + view.getPaddingTop() + view.getPaddingBottom();
    }
}
