/*
 * Fits the ad card to the screen. The ad panel is inset from the screen edges, and every child is
 * then sized from the panel's new width. The panel must therefore be set before the lines that
 * read it, and each named view must be a key in views.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ads1{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlads").vw.setTop((int)(scale * 5d));
views.get("pnlads").vw.setLeft((int)(scale * 10d));
// Width leaves 5*scale on the right and 10*scale on the left; with width 720 and scale 2 this
// gives 720 - 10 - 20 = 690.
views.get("pnlads").vw.setWidth((int)(1.0 * width - scale * 5d - scale * 10d));
views.get("panel1").vw.setWidth(views.get("pnlads").vw.getWidth());
views.get("imgads").vw.setWidth(views.get("pnlads").vw.getWidth());
views.get("imgads").vw.setHeight(views.get("pnlads").vw.getHeight());
// Places pnlplay so its right edge sits 20*scale inside the ad panel's right edge.
views.get("pnlplay").vw.setLeft((int)(views.get("pnlads").vw.getWidth() + views.get("pnlads").vw.getLeft() - 20d * scale - views.get("pnlplay").vw.getWidth()));
views.get("lbltitle").vw.setLeft((int)(scale * 15d));
views.get("lbltitle").vw.setWidth((int)(views.get("pnlads").vw.getWidth() - scale * 15d - scale * 15d));
views.get("lbldetail").vw.setLeft((int)(scale * 15d));
views.get("lbldetail").vw.setWidth((int)(views.get("pnlads").vw.getWidth() - scale * 15d - scale * 15d));
}
}
