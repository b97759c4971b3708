package b4a.johorgolf.designerscripts;

public class LS_pg2{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// pnlheader.SetLeftAndRight(0, 100%x)
views.get("pnlheader").vw.setLeft(0);
views.get("pnlheader").vw.setWidth((int)(1.0 * width - 0d));
// lblheader.Left = 50%x - lblheader.Width/2
// lblheader is centred on 50%x. Its width is halved by integer division and the sum is truncated,
// so 1080 and 301 give 540 - 150 = 390.
views.get("lblheader").vw.setLeft(((int)(0.5d *width - views.get("lblheader").vw.getWidth()/2)));
// clvpg3.SetLeftAndRight(0, 100%x)
views.get("clvpg3").vw.setLeft(0);
views.get("clvpg3").vw.setWidth((int)(1.0 * width - 0d));
// clvpg3.SetTopAndBottom(pnlheader.Top + pnlheader.Height, 100%y)
views.get("clvpg3").vw.setTop((int)((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight())));
// clvpg3 runs from pnlheader's bottom to the screen's bottom. It uses pnlheader's top and height
// as they stand, since this script sets only its left and width.
views.get("clvpg3").vw.setHeight((int)(1.0 * height - ((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()))));
// pnlmore.Left = 100%x - 10dip - pnlmore.Width
views.get("pnlmore").vw.setLeft((int)(1.0 * width - 10d*scale - views.get("pnlmore").vw.getWidth()));
}
}
