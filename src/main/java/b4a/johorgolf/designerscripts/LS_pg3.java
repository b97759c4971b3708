package b4a.johorgolf.designerscripts;

/**
 * Layout script for the pg3 layout. Each statement applies the rule in the comment above it, in
 * order.
 */
public class LS_pg3{

/**
 * The value labels start 10dip right of label1 and end 10dip short of panel1's right edge.
 * Example: label1 at 30 and 300 wide, panel1 1080 and scale 3 give a start of 360 and a width of
 * 1080 - 30 - 360 = 690. Nothing here clamps a negative result.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// pnlheader.SetLeftAndRight(0, 100%x)
views.get("pnlheader").vw.setLeft(0);
views.get("pnlheader").vw.setWidth((int)(1.0 * width - 0d));
// lblheader.Left = 50%x - lblheader.Width/2
views.get("lblheader").vw.setLeft(((int)(0.5d *width - views.get("lblheader").vw.getWidth()/2)));
// panel1.SetLeftAndRight(0, 100%x)
views.get("panel1").vw.setLeft(0);
// The four value labels, imgprofile and the four lines all read this width, so panel1 must be
// sized before them.
views.get("panel1").vw.setWidth((int)(1.0 * width - 0d));
// lblname.Left = label1.Left + label1.Width + 10dip
views.get("lblname").vw.setLeft(((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale)));
// lblname.Width = panel1.Width - 10dip - (label1.Left + label1.Width + 10dip)
views.get("lblname").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - (views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale))));
// lblmemberid.Left = label1.Left + label1.Width + 10dip
views.get("lblmemberid").vw.setLeft(((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale)));
// lblmemberid.Width = panel1.Width - 10dip - (label1.Left + label1.Width + 10dip)
views.get("lblmemberid").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - (views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale))));
// lblaccountstatus.Left = label1.Left + label1.Width + 10dip
views.get("lblaccountstatus").vw.setLeft(((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale)));
// lblaccountstatus.Width = panel1.Width - 10dip - (label1.Left + label1.Width + 10dip)
views.get("lblaccountstatus").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - (views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale))));
// lblloginid.Left = label1.Left + label1.Width + 10dip
views.get("lblloginid").vw.setLeft(((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale)));
// lblloginid.Width = panel1.Width - 10dip - (label1.Left + label1.Width + 10dip)
views.get("lblloginid").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - (views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 10d*scale))));
// imgprofile.Left = panel1.Width - 10dip - imgprofile.Width
views.get("imgprofile").vw.setLeft(((int)(views.get("panel1").vw.getWidth() - 10d*scale -  views.get("imgprofile").vw.getWidth())));
// line1.Left = 10dip
views.get("line1").vw.setLeft((int)(10d*scale));
// line1.Width = panel1.Width - 10dip - 10dip
views.get("line1").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - 10d*scale)));
// line2.Left = 10dip
views.get("line2").vw.setLeft((int)(10d*scale));
// line2.Width = panel1.Width - 10dip - 10dip
views.get("line2").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - 10d*scale)));
// line3.Left = 10dip
views.get("line3").vw.setLeft((int)(10d*scale));
// line3.Width = panel1.Width - 10dip - 10dip
views.get("line3").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - 10d*scale)));
// line4.Left = 10dip
views.get("line4").vw.setLeft((int)(10d*scale));
// line4.Width = panel1.Width - 10dip - 10dip
views.get("line4").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 10d*scale - 10d*scale)));
// pnlsetting.SetLeftAndRight(0, 100%x)
views.get("pnlsetting").vw.setLeft(0);
// imgnext is right-aligned inside pnlsetting using the width set here.
views.get("pnlsetting").vw.setWidth((int)(1.0 * width - 0d));
// imgnext.Left = pnlsetting.Width - 10dip - imgnext.Width
views.get("imgnext").vw.setLeft(((int)(views.get("pnlsetting").vw.getWidth() - 10d*scale - views.get("imgnext").vw.getWidth())));
// pnlchangepwd.SetLeftAndRight(0, 100%x)
views.get("pnlchangepwd").vw.setLeft(0);
// imgnext2 follows the same pattern inside pnlchangepwd.
views.get("pnlchangepwd").vw.setWidth((int)(1.0 * width - 0d));
// imgnext2.Left = pnlchangepwd.Width - 10dip - imgnext2.Width
views.get("imgnext2").vw.setLeft(((int)(views.get("pnlchangepwd").vw.getWidth() - 10d*scale - views.get("imgnext2").vw.getWidth())));
}
}
