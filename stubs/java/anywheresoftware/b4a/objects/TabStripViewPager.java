// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.TabStripViewPager), written from this app's callers: pages loaded from layouts, one shown at a time; a sideways swipe turns the page.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<BALayout> {
    @Override
    protected BALayout createView(Context context) {
        return new Pager(context);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, "", keepOldObject);
        Pager pager = (Pager) getObject();
        pager.ba = ba;
        pager.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Adds a page the size of the pager and loads the layout into it. */
    public void LoadLayout(String layout, CharSequence title) throws Exception {
        Pager pager = (Pager) getObject();
        BALayout page = new BALayout(pager.getContext());
        page.setVisibility(pager.pages.isEmpty() ? View.VISIBLE : View.GONE);
        pager.addView(page, new BALayout.LayoutParams(0, 0, getWidth(), getHeight()));
        pager.pages.add(page);
        TextView tab = new TextView(pager.getContext());
        tab.setText(title);
        pager.strip.addView(tab);
        LayoutBuilder.loadLayout(layout, pager.ba, page);
    }

    /** Shows the page; PageSelected is raised when the page changes, as a ViewPager does. */
    public void ScrollTo(int index, boolean animated) {
        ((Pager) getObject()).show(index);
    }

    /**
     * The pager: a strip of page titles and the pages, each as large as the pager. The strip is kept
     * hidden: this app switches pages from its own menu bar and its titles ("1", "3", "4") are not for display.
     * The pager keeps the BA and event name, so any wrapper of it works.
     */
    static class Pager extends BALayout {
        BA ba;
        String eventName = "";
        int currentPage;
        final LinearLayout strip;
        final ArrayList<BALayout> pages = new ArrayList<BALayout>();

        float downX, downY;

        void show(int index) {
            for (int i = 0; i < pages.size(); i++)
                pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
            if (index != currentPage) {
                currentPage = index;
                if (eventName.length() > 0)
                    ba.raiseEventFromUI(this, eventName + "_pageselected", index);
            }
        }

        /** A sideways drag is the pager's unless a view under the finger scrolls that way; taps reach the page's views. */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
            }
            return e.getActionMasked() == MotionEvent.ACTION_MOVE && sideways(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP && sideways(e))
                show(Math.max(0, Math.min(pages.size() - 1, currentPage + (e.getX() < downX ? 1 : -1))));
            return true;
        }

        boolean sideways(MotionEvent e) {
            float dx = e.getX() - downX;
            return Math.abs(dx) > 8 * getResources().getDisplayMetrics().density && Math.abs(dx) > Math.abs(e.getY() - downY)
                    && !scrolls(this, dx < 0 ? 1 : -1, (int) downX, (int) downY);
        }

        static boolean scrolls(View v, int direction, int x, int y) {
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View c = ((ViewGroup) v).getChildAt(i);
                    int cx = x + v.getScrollX() - c.getLeft(), cy = y + v.getScrollY() - c.getTop();
                    if (c.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
                            && (c.canScrollHorizontally(direction) || scrolls(c, direction, cx, cy)))
                        return true;
                }
            return false;
        }

        Pager(Context context) {
            super(context);
            strip = new LinearLayout(context);
            strip.setVisibility(GONE);
            addView(strip, new BALayout.LayoutParams(0, 0, 0, 0));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            for (BALayout page : pages) {
                page.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
                page.getLayoutParams().height = MeasureSpec.getSize(heightMeasureSpec);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
