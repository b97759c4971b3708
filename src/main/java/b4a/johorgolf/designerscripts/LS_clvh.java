/*
 * Makes clvh fill the whole area it is given, from 0,0 to the passed width and height; scale is
 * not read.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clvh{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("clvh").vw.setLeft(0);
views.get("clvh").vw.setWidth((int)(width * 1.0 - 0d));
views.get("clvh").vw.setTop(0);
views.get("clvh").vw.setHeight((int)(height * 1.0 - 0d));
}
}
