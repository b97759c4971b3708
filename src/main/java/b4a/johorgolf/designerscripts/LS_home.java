/*
 * Builds the home screen: a full-width menu bar pinned to the bottom holds three equal panels side
 * by side, and ts fills all the height above the bar. Each panel's label fills it and its icon is
 * centred in it. The panels are chained left to right from the previous panel's right edge, so
 * their widths must be set first.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlmenubg").vw.setLeft(0);
views.get("pnlmenubg").vw.setWidth((int)(1.0 * width - 0d));
views.get("pnlmenubg").vw.setTop((int)(1.0 * height - views.get("pnlmenubg").vw.getHeight()));
// Each panel is a third of the width truncated to int, so the three can fall short of the bar;
// width 1081 gives 360 each, covering 1080.
views.get("pnlmenu1").vw.setWidth((int)(1.0 * width / 3.0));
views.get("pnlmenu2").vw.setWidth((int)(1.0 * width / 3.0));
views.get("pnlmenu3").vw.setWidth((int)(1.0 * width / 3.0));
views.get("pnlmenu1").vw.setLeft(0);
// Left is panel 1's left plus its width, e.g. 0 + 360 = 360, and panel 3 then starts at 720.
views.get("pnlmenu2").vw.setLeft(views.get("pnlmenu1").vw.getWidth() + views.get("pnlmenu1").vw.getLeft());
views.get("pnlmenu3").vw.setLeft(views.get("pnlmenu2").vw.getWidth() + views.get("pnlmenu2").vw.getLeft());
// Top is the bar height minus the panel height, aligning each panel's bottom with the bar's
// bottom edge.
views.get("pnlmenu1").vw.setTop(views.get("pnlmenubg").vw.getHeight() - views.get("pnlmenu1").vw.getHeight());
views.get("pnlmenu2").vw.setTop(views.get("pnlmenubg").vw.getHeight() - views.get("pnlmenu2").vw.getHeight());
views.get("pnlmenu3").vw.setTop(views.get("pnlmenubg").vw.getHeight() - views.get("pnlmenu3").vw.getHeight());
views.get("lblmenu1").vw.setLeft(0);
views.get("lblmenu1").vw.setWidth((int)(views.get("pnlmenu1").vw.getWidth() - 0d));
views.get("lblmenu2").vw.setLeft(0);
views.get("lblmenu2").vw.setWidth((int)(views.get("pnlmenu2").vw.getWidth() - 0d));
views.get("lblmenu3").vw.setLeft(0);
views.get("lblmenu3").vw.setWidth((int)(views.get("pnlmenu3").vw.getWidth() - 0d));
views.get("lblmenu1").vw.setTop(0);
views.get("lblmenu1").vw.setHeight((int)(views.get("pnlmenu1").vw.getHeight() - 0d));
views.get("lblmenu2").vw.setTop(0);
views.get("lblmenu2").vw.setHeight((int)(views.get("pnlmenu2").vw.getHeight() - 0d));
views.get("lblmenu3").vw.setTop(0);
views.get("lblmenu3").vw.setHeight((int)(views.get("pnlmenu3").vw.getHeight() - 0d));
// All three icons are centred using pnlmenu1's width, which matches the others because every panel
// got the same width above.
views.get("imgmenu1").vw.setLeft((int)(views.get("pnlmenu1").vw.getWidth() / 2.0 - (views.get("imgmenu1").vw.getWidth() / 2)));
views.get("imgmenu2").vw.setLeft((int)(views.get("pnlmenu1").vw.getWidth() / 2.0 - (views.get("imgmenu2").vw.getWidth() / 2)));
views.get("imgmenu3").vw.setLeft((int)(views.get("pnlmenu1").vw.getWidth() / 2.0 - (views.get("imgmenu3").vw.getWidth() / 2)));
// The message counter is centred on the point 60% across the third panel, not on its middle.
views.get("lblmsgcount").vw.setLeft((int)(views.get("pnlmenu3").vw.getWidth() * 0.6 - (views.get("lblmsgcount").vw.getWidth() / 2)));
views.get("ts").vw.setLeft(0);
views.get("ts").vw.setWidth((int)(1.0 * width - 0d));
views.get("ts").vw.setTop(0);
// ts takes the full height less the menu bar, so it ends where the bar begins.
views.get("ts").vw.setHeight((int)(1.0 * height - views.get("pnlmenubg").vw.getHeight() - 0d));
}
}
