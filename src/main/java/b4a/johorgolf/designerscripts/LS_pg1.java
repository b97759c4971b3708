package b4a.johorgolf.designerscripts;

public class LS_pg1{

/**
 * clvpg1 is stretched over the whole screen: left and top 0, width and height equal to the given
 * pixel size.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// clvpg1.SetLeftAndRight(0, 100%x)
views.get("clvpg1").vw.setLeft(((int)(0 + (int)(0d *width))));
views.get("clvpg1").vw.setWidth(((int)((int)((0 + (int)(1d *width))) - ((int)(0 + (int)(0d *width))))));
// clvpg1.SetTopAndBottom(0, 100%y)
views.get("clvpg1").vw.setTop((int)((0 + (int)(0d *height))));
views.get("clvpg1").vw.setHeight((int)((int)((0 + (int)(1d *height))) - ((int)(0 + (int)(0d *height)))));
}
}
