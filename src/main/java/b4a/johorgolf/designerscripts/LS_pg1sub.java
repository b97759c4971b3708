/*
 * Lays out one screen from the width, height and dip scale passed in. pnlheader and the member
 * labels span the width, pnlaccount keeps 10dip margins, and three panels are spread across
 * pnlaccount. Each statement reads sizes set by earlier ones, so their order matters.
 */
package b4a.johorgolf.designerscripts;

public class LS_pg1sub{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// pnlheader.SetLeftAndRight(0, 100%x)
views.get("pnlheader").vw.setLeft(0);
// pnlheader's width must be set first, since pnlqrcode's left is taken from it next.
views.get("pnlheader").vw.setWidth((int)(1.0 * width - 0d));
// pnlqrcode.Left = pnlheader.Width - 10dip - pnlqrcode.Width
views.get("pnlqrcode").vw.setLeft(((int)(views.get("pnlheader").vw.getWidth() - 10d*scale - views.get("pnlqrcode").vw.getWidth())));
// lblmemberid.Left = 10dip
views.get("lblmemberid").vw.setLeft((int)(10d*scale));
// lblmemberid.Width = 100%x - 10dip - 10dip
views.get("lblmemberid").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// lblmembername.Left = 10dip
views.get("lblmembername").vw.setLeft((int)(10d*scale));
// lblmembername.Width = 100%x - 10dip - 10dip
views.get("lblmembername").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// pnlaccount.SetLeftAndRight(10dip, 100%x - 10dip)
views.get("pnlaccount").vw.setLeft((int)(10d*scale));
// Everything below reads pnlaccount's width. With width 1080, scale 3 and panel widths of 300
// (pnlgolf) and 200 (the others), it is 1020; pnlgolf sits at 510 - 150 = 360, pnlstatement at 180
// - 100 = 80, and pnlpeerreview at 660 + 180 - 100 = 740, centring it in the gap right of pnlgolf.
views.get("pnlaccount").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// line1.Left = 10dip
views.get("line1").vw.setLeft((int)(10d*scale));
// line1.Width = pnlaccount.Width - 10dip - 10dip
views.get("line1").vw.setWidth(((int)(views.get("pnlaccount").vw.getWidth() -10d*scale - 10d*scale)));
// pnlgolf.Left = pnlaccount.Width/2 - pnlgolf.Width/2
views.get("pnlgolf").vw.setLeft(((int)(views.get("pnlaccount").vw.getWidth()/(double)2 - views.get("pnlgolf").vw.getWidth()/2)));
// pnlstatement.Left = pnlgolf.Left/2 - pnlstatement.Width/2
views.get("pnlstatement").vw.setLeft(((int)(views.get("pnlgolf").vw.getLeft()/(double)2 - views.get("pnlstatement").vw.getWidth()/2)));
// pnlpeerreview.Left = (pnlgolf.Left + pnlgolf.Width) + (pnlstatement.Left + pnlstatement.Width/2) - pnlpeerreview.Width/2
views.get("pnlpeerreview").vw.setLeft(((int)((views.get("pnlgolf").vw.getLeft()+views.get("pnlgolf").vw.getWidth()) + (views.get("pnlstatement").vw.getLeft()+views.get("pnlstatement").vw.getWidth()/2) - views.get("pnlpeerreview").vw.getWidth()/2)));
}
}
