/*
 * Lays out a statement screen with a full-width header, centered header and period labels, an
 * inset balance label, and a right-aligned pnlmore. A clv list fills everything below the header.
 * clv reads pnlheader's top and height, so the header's geometry must be final before it.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_statement {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        views.get("pnlheader").vw.setLeft((int)(0d));
        views.get("pnlheader").vw.setWidth((int)((1*(width-0))));
        
        views.get("lblheader").vw.setLeft((int)(0.5*width - views.get("lblheader").vw.getWidth() / 2));
        views.get("lblbalance").vw.setLeft((int)((10d*scale)));
        views.get("lblbalance").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("lblperiod").vw.setLeft((int)(0.5*width - views.get("lblperiod").vw.getWidth() / 2));

        // Right-aligns pnlmore with a 10*scale margin using its current width.
        views.get("pnlmore").vw.setLeft((int)((1*(width-10d*scale-views.get("pnlmore").vw.getWidth()))));
        views.get("clv").vw.setLeft((int)(0d));
        views.get("clv").vw.setWidth((int)((1*(width-0))));
        // clv's top is the header's bottom: header top 0 and height 100 on an 800-high screen give
        // top 100 and height 700.
        views.get("clv").vw.setTop((int)(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()));
        views.get("clv").vw.setHeight((int)((1*(height-(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight())))));
        
   
}

}
