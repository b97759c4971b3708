/*
 * Lays out the booking form. The outer panel spans the screen less a 10*scale margin each side,
 * and the two inner panels sit a further 10*scale inside it. The date and course buttons fill the
 * row to the right of imageview1, using widths set by earlier lines.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_booking{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setLeft((int)(scale * 10d));
views.get("panel1").vw.setWidth((int)(1.0 * width - scale * 10d - scale * 10d));
views.get("panel2").vw.setLeft((int)(scale * 10d));
views.get("panel2").vw.setWidth((int)(views.get("panel1").vw.getWidth() - scale * 10d - scale * 10d));
views.get("panel3").vw.setLeft((int)(scale * 10d));
views.get("panel3").vw.setWidth((int)(views.get("panel1").vw.getWidth() - scale * 10d - scale * 10d));
views.get("btndate").vw.setLeft((int)(views.get("imageview1").vw.getWidth() + views.get("imageview1").vw.getLeft() + scale * 10d));
// Width is panel2's width minus the button's left offset, so the button ends at panel2's right
// edge. With panel2 600 wide, imageview1 at left 10 and 80 wide, and scale 2, this gives left 110
// and width 490.
views.get("btndate").vw.setWidth((int)(views.get("panel2").vw.getWidth() - (views.get("imageview1").vw.getWidth() + views.get("imageview1").vw.getLeft() + scale * 10d)));
views.get("btncourse").vw.setLeft((int)(views.get("imageview1").vw.getWidth() + views.get("imageview1").vw.getLeft() + scale * 10d));
views.get("btncourse").vw.setWidth((int)(views.get("panel2").vw.getWidth() - (views.get("imageview1").vw.getWidth() + views.get("imageview1").vw.getLeft() + scale * 10d)));
views.get("btnbooking").vw.setLeft(views.get("panel2").vw.getLeft());
views.get("btnbooking").vw.setWidth(views.get("panel2").vw.getLeft() + views.get("panel2").vw.getWidth() - views.get("panel2").vw.getLeft());
}
}
