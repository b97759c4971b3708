// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.TabStripViewPager), written from this app's callers: pages loaded from layouts, one shown at a time; no swiping.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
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
        Pager pager = (Pager) getObject();
        for (int i = 0; i < pager.pages.size(); i++)
            pager.pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        if (index != pager.currentPage) {
            pager.currentPage = index;
            if (pager.eventName.length() > 0)
                pager.ba.raiseEventFromUI(pager, pager.eventName + "_pageselected", index);
        }
    }

    public int getCurrentPage() {
        return ((Pager) getObject()).currentPage;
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
