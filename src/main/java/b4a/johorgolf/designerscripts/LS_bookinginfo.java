/*
 * Spans the booking card and its select button across the screen with a 10*scale margin each side,
 * 5*scale from the top. It then places the course label and right-aligns two status labels within
 * the card's width.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bookinginfo{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlbookingbg").vw.setLeft((int)(10d * scale));
views.get("pnlbookingbg").vw.setWidth((int)(1.0 * width - 10d * scale - 10d * scale));
views.get("pnlbookingbg").vw.setTop((int)(5d * scale));
views.get("btnselect").vw.setLeft((int)(10d * scale));
views.get("btnselect").vw.setWidth((int)(1.0 * width - 10d * scale - 10d * scale));
views.get("btnselect").vw.setTop((int)(5d * scale));
views.get("lblcourse").vw.setLeft((int)(50d * scale));
views.get("lblcourse").vw.setWidth((int)(views.get("pnlbookingbg").vw.getWidth() - 10d * scale - 50d * scale));
// Left is the card width minus 10*scale minus the label's own width, so the label's right edge
// sits 10*scale inside the card.
views.get("lblregister").vw.setLeft((int)(views.get("pnlbookingbg").vw.getWidth() - 10d * scale - views.get("lblregister").vw.getWidth()));
views.get("lblcrossover").vw.setLeft((int)(views.get("pnlbookingbg").vw.getWidth() - 10d * scale - views.get("lblcrossover").vw.getWidth()));
}
}
