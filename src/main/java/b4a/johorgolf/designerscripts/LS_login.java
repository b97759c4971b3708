/*
 * Lays out the login screen. A background panel fills the screen, and the login panel is 80% of
 * the width and centred. The user-id, password and login-button rows are 60% of the screen width,
 * centred within the login panel. The logo sits above the login panel, so its top depends on the
 * height check.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_login{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel2").vw.setLeft(0);
views.get("panel2").vw.setWidth((int)(1.0 * width - 0d));
views.get("panel2").vw.setTop(0);
views.get("panel2").vw.setHeight((int)(1.0 * height - 0d));
views.get("panel1").vw.setWidth((int)(0.8 * width));
views.get("panel1").vw.setLeft((int)(0.5 * width - (views.get("panel1").vw.getWidth() / 2)));
// Place the login panel in the lower half if it fits there, otherwise anchor it to the bottom
if (height * 0.5 > views.get("panel1").vw.getHeight()) {
// With height 1600 and scale 2, a panel 600 tall fits under 800, so its top is 800 + 20 = 820.
views.get("panel1").vw.setTop((int)(0.5 * height + 10d * scale));
} else {
// The panel's bottom sits 20*scale above the screen's bottom edge; a panel 900 tall at height 1600
// and scale 2 gets top 1600 - 40 - 900 = 660.
views.get("panel1").vw.setTop((int)(1.0 * height - 20d * scale - views.get("panel1").vw.getHeight()));
}
views.get("pnluserid").vw.setWidth((int)(0.6 * width));
views.get("pnluserid").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 2.0 - (views.get("pnluserid").vw.getWidth() / 2)));
views.get("pnlpassword").vw.setWidth((int)(0.6 * width));
views.get("pnlpassword").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 2.0 - (views.get("pnlpassword").vw.getWidth() / 2)));
views.get("btnlogin").vw.setWidth((int)(0.6 * width));
views.get("btnlogin").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 2.0 - (views.get("btnlogin").vw.getWidth() / 2)));
views.get("txtuserid").vw.setLeft((int)(10d * scale));
views.get("txtuserid").vw.setWidth((int)(views.get("pnluserid").vw.getWidth() - 10d * scale - 10d * scale));
views.get("txtpassword").vw.setLeft((int)(10d * scale));
views.get("txtpassword").vw.setWidth((int)(views.get("pnluserid").vw.getWidth() - 10d * scale - 10d * scale));
views.get("panel3").vw.setLeft((int)(views.get("panel1").vw.getWidth() / 2.0 - (views.get("panel3").vw.getWidth() / 2)));
views.get("imageview1").vw.setLeft((int)(0.5 * width - (views.get("imageview1").vw.getWidth() / 2)));
// The logo's bottom ends 20*scale above the login panel, so this line must follow the one that
// sets the panel's top.
views.get("imageview1").vw.setTop((int)(views.get("panel1").vw.getTop() - 20d * scale - views.get("imageview1").vw.getHeight()));
}
}
