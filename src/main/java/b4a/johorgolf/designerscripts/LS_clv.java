/*
 * Makes clv fill the whole area it is given, from 0,0 to the passed width and height; scale is not
 * read.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clv{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("clv").vw.setLeft(0);
views.get("clv").vw.setWidth((int)(width * 1.0 - 0d));
views.get("clv").vw.setTop(0);
views.get("clv").vw.setHeight((int)(height * 1.0 - 0d));
}
}
