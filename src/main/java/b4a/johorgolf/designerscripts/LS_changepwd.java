/*
 * Lays out the change-password screen: a full-width header with its label centred, and an
 * instruction label with 30*scale margins. Three input panels and the submit button are each 60%
 * of the screen width and centred. Each text field is then made 5*scale smaller than its panel and
 * centred in it, so the panel sizes must already be set.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_changepwd{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlheader").vw.setLeft(0);
views.get("pnlheader").vw.setWidth((int)(1.0 * width - 0d));
views.get("lblheader").vw.setLeft((int)(0.5 * width - (views.get("lblheader").vw.getWidth() / 2)));
views.get("label1").vw.setLeft((int)(30d * scale));
views.get("label1").vw.setWidth((int)(1.0 * width - 30d * scale - 30d * scale));
views.get("pnluserid").vw.setWidth((int)(0.6 * width));
// Centring subtracts half the view's own width from the screen midpoint; with width 1000 the panel
// is 600 wide and its left becomes 500 - 300 = 200.
views.get("pnluserid").vw.setLeft((int)(0.5 * width - (views.get("pnluserid").vw.getWidth() / 2)));
views.get("pnlcode").vw.setWidth((int)(0.6 * width));
views.get("pnlcode").vw.setLeft((int)(0.5 * width - (views.get("pnlcode").vw.getWidth() / 2)));
views.get("pnlcurrpwd").vw.setWidth((int)(0.6 * width));
views.get("pnlcurrpwd").vw.setLeft((int)(0.5 * width - (views.get("pnlcurrpwd").vw.getWidth() / 2)));
views.get("btnsubmit").vw.setWidth((int)(0.6 * width));
views.get("btnsubmit").vw.setLeft((int)(0.5 * width - (views.get("btnsubmit").vw.getWidth() / 2)));
// txtpassword is fitted inside pnluserid and ends up 5*scale smaller each way, which leaves
// 2.5*scale on every side once centred.
views.get("txtpassword").vw.setWidth((int)(views.get("pnluserid").vw.getWidth() - 5d * scale));
views.get("txtpassword").vw.setHeight((int)(views.get("pnluserid").vw.getHeight() - 5d * scale));
// Width and height are set before left and top because centring reads the field's new size.
// getWidth()/2 is integer division, so an odd width rounds the offset down.
views.get("txtpassword").vw.setLeft((int)((views.get("pnluserid").vw.getWidth() / 2.0) - (views.get("txtpassword").vw.getWidth() / 2)));
views.get("txtpassword").vw.setTop((int)((views.get("pnluserid").vw.getHeight() / 2.0) - (views.get("txtpassword").vw.getHeight() / 2)));
views.get("txtconfirmpwd").vw.setWidth((int)(views.get("pnlcode").vw.getWidth() - 5d * scale));
views.get("txtconfirmpwd").vw.setHeight((int)(views.get("pnlcode").vw.getHeight() - 5d * scale));
views.get("txtconfirmpwd").vw.setLeft((int)((views.get("pnlcode").vw.getWidth() / 2.0) - (views.get("txtconfirmpwd").vw.getWidth() / 2)));
views.get("txtconfirmpwd").vw.setTop((int)((views.get("pnlcode").vw.getHeight() / 2.0) - (views.get("txtconfirmpwd").vw.getHeight() / 2)));
views.get("txtcurrpwd").vw.setWidth((int)(views.get("pnlcurrpwd").vw.getWidth() - 5d * scale));
views.get("txtcurrpwd").vw.setHeight((int)(views.get("pnlcurrpwd").vw.getHeight() - 5d * scale));
views.get("txtcurrpwd").vw.setLeft((int)((views.get("pnlcurrpwd").vw.getWidth() / 2.0) - (views.get("txtcurrpwd").vw.getWidth() / 2)));
views.get("txtcurrpwd").vw.setTop((int)((views.get("pnlcurrpwd").vw.getHeight() / 2.0) - (views.get("txtcurrpwd").vw.getHeight() / 2)));
}
}
