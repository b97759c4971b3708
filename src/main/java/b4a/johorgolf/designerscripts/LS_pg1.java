/*
 * Stretches clvpg1 over the whole area passed in, from the top-left corner, with the given width
 * and height as its size; scale is not used.
 */
package b4a.johorgolf.designerscripts;

public class LS_pg1{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// clvpg1.SetLeftAndRight(0, 100%x)
views.get("clvpg1").vw.setLeft(0);
views.get("clvpg1").vw.setWidth((int)(1.0 * width - 0d));
// clvpg1.SetTopAndBottom(0, 100%y)
views.get("clvpg1").vw.setTop(0);
views.get("clvpg1").vw.setHeight((int)(1.0 * height - 0d));
}
}
