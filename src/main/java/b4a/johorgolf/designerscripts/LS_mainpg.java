/*
 * Fills the screen with panel2 and centres imageview1 both ways by subtracting half the image's
 * own size from the screen midpoint. For example, an image 400 wide on a screen 1000 wide gets
 * left 300.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainpg{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel2").vw.setLeft(0);
views.get("panel2").vw.setWidth((int)(width * 1.0 - 0d));
views.get("panel2").vw.setTop(0);
views.get("panel2").vw.setHeight((int)(height * 1.0 - 0d));
views.get("imageview1").vw.setLeft((int)(width * 0.5 - (views.get("imageview1").vw.getWidth() / 2)));
views.get("imageview1").vw.setTop((int)(height * 0.5 - (views.get("imageview1").vw.getHeight() / 2)));
}
}
