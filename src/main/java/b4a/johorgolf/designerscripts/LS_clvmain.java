/*
 * Stretches the header across the full width and centres its label, then fills the space below it
 * with clv. Because clv's top is the header's bottom edge and its height is the screen height
 * minus that edge, the two never overlap.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clvmain{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlheader").vw.setLeft(0);
views.get("pnlheader").vw.setWidth((int)(width * 1.0 - 0d));
views.get("lblheader").vw.setLeft((int)(0.5 * width - (views.get("lblheader").vw.getWidth() / 2)));
views.get("clv").vw.setLeft(0);
views.get("clv").vw.setWidth((int)(width * 1.0 - 0d));
views.get("clv").vw.setTop(views.get("pnlheader").vw.getHeight() + views.get("pnlheader").vw.getTop());
views.get("clv").vw.setHeight((int)(height * 1.0 - (views.get("pnlheader").vw.getHeight() + views.get("pnlheader").vw.getTop())));
}
}
