/*
 * Spans a header and an ad card across the screen with a 10*scale margin on each side. It then
 * stretches the ad's inner views to the ad panel's width, which must be set first.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ads2{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblheader").vw.setLeft((int)(scale * 10d));
views.get("lblheader").vw.setWidth((int)(width * 1.0 - scale * 10d - scale * 10d));
views.get("pnlads").vw.setLeft((int)(scale * 10d));
views.get("pnlads").vw.setWidth((int)(width * 1.0 - scale * 10d - scale * 10d));
views.get("panel1").vw.setWidth(views.get("pnlads").vw.getWidth());
views.get("imgads").vw.setWidth(views.get("pnlads").vw.getWidth());
views.get("lbltitle").vw.setLeft((int)(scale * 15d));
// The title keeps a 15*scale inset on both sides of the ad panel's width.
views.get("lbltitle").vw.setWidth((int)(views.get("pnlads").vw.getWidth() - scale * 15d - scale * 15d));
}
}
