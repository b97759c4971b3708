// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ScrollViewWrapper), written from this app's callers: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        ScrollView sv = new ScrollView(context);
        sv.addView(new InnerPanel(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return sv;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    /** The scrolled panel: its height is the one set on it, and ScrollView's own layout params are kept. */
    static class InnerPanel extends BALayout {
        InnerPanel(Context context) {
            super(context);
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams p) {
            super.setLayoutParams(p instanceof FrameLayout.LayoutParams ? p
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, p.height));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            super.onMeasure(widthMeasureSpec, lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : heightMeasureSpec);
        }
    }
}
