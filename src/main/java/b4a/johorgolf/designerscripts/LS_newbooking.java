package b4a.johorgolf.designerscripts;

/**
 * Layout script for the newbooking layout. Each statement applies the rule in the comment above
 * it, in order, to views already held in the map.
 */
public class LS_newbooking{

/**
 * width and height are in pixels, and scale turns dip into pixels, so 10dip at scale 3 is 30 px.
 * Every name looked up must be in views, or the .vw access throws NullPointerException. Order
 * matters: btnholes.Width reads ImageView1.Left, so ImageView1 is placed before btnholes.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// This runs before any view is moved. Every script in this package passes the same 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// pnlheader.SetLeftAndRight(0, 100%x)
views.get("pnlheader").vw.setLeft(0);
// Width is right minus left, so a 1080 px screen gives 1080 - 0 = 1080.
views.get("pnlheader").vw.setWidth((int)(1.0 * width - 0d));
// lblheader.Left = 50%x - lblheader.Width/2
views.get("lblheader").vw.setLeft(((int)(0.5d *width - views.get("lblheader").vw.getWidth()/2)));
// lbltimer.Left = 100%x - 20dip - lbltimer.Width
views.get("lbltimer").vw.setLeft((int)(1.0 * width - 20d*scale - views.get("lbltimer").vw.getWidth()));
// ImageView1.Left = pnlhole.Width - 10dip - ImageView1.Width
views.get("imageview1").vw.setLeft(((int)(views.get("pnlhole").vw.getWidth()  - 10d*scale -  views.get("imageview1").vw.getWidth())));
// btnholes.Left = label2.Left + label2.Width
views.get("btnholes").vw.setLeft(((int)(views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())));
// btnholes.Width = ImageView1.Left - (label2.Left + label2.Width)
views.get("btnholes").vw.setWidth(((int)((views.get("imageview1").vw.getLeft() - (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth())))));
// ImageView1.Top = pnlhole.Height/2 - ImageView1.Height/2
views.get("imageview1").vw.setTop(((int)(views.get("pnlhole").vw.getHeight()/(double)2-views.get("imageview1").vw.getHeight()/2)));
// lblcourse.Left = 10dip
views.get("lblcourse").vw.setLeft((int)(10d*scale));
// lblcourse.Width = 100%x - 10dip - 10dip
views.get("lblcourse").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// lbldate.Left = 10dip
views.get("lbldate").vw.setLeft((int)(10d*scale));
// lbldate.Width = 100%x - 10dip - 10dip
views.get("lbldate").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// lbltee.Left = 10dip
views.get("lbltee").vw.setLeft((int)(10d*scale));
// lbltee.Width = 100%x - 10dip - 10dip
views.get("lbltee").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// pnlgolfer.SetLeftAndRight(0, 100%x)
views.get("pnlgolfer").vw.setLeft(0);
views.get("pnlgolfer").vw.setWidth((int)(1.0 * width - 0d));
// pnlgolfer fills the screen below pnlheader, and btnsubmit.Top is later taken from its height.
// Example: height 1920, header at 0 and 168 high, scale 3 and a 120 px button give a panel height
// of 1752 and a button top of 1752 - 30 - 120 = 1602.
// pnlgolfer.Top = pnlheader.Top + pnlheader.Height
views.get("pnlgolfer").vw.setTop((int)((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight())));
// pnlgolfer.Height = 100%y - (pnlheader.Top + pnlheader.Height)
views.get("pnlgolfer").vw.setHeight((int)(1.0 * height - (views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight())));
// pnlgolfer1.Left = 10dip
views.get("pnlgolfer1").vw.setLeft((int)(10d*scale));
// pnlgolfer1.Width = 100%x - 10dip - 10dip
views.get("pnlgolfer1").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// pnlgolfer2.Left = 10dip
views.get("pnlgolfer2").vw.setLeft((int)(10d*scale));
// pnlgolfer2.Width = 100%x - 10dip - 10dip
views.get("pnlgolfer2").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// pnlgolfer3.Left = 10dip
views.get("pnlgolfer3").vw.setLeft((int)(10d*scale));
// pnlgolfer3.Width = 100%x - 10dip - 10dip
views.get("pnlgolfer3").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// pnlgolfer4.Left = 10dip
views.get("pnlgolfer4").vw.setLeft((int)(10d*scale));
// pnlgolfer4.Width = 100%x - 10dip - 10dip
views.get("pnlgolfer4").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
// lblgolfer1.Left = imggolfer2.Left + imggolfer2.Width
views.get("lblgolfer1").vw.setLeft(((int)(views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth())));
// lblgolfer1.Width = pnlgolfer1.Width - 10dip - (imggolfer2.Left + imggolfer2.Width)
views.get("lblgolfer1").vw.setWidth(((int)(views.get("pnlgolfer1").vw.getWidth() - 10d*scale - (views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
// lblgolfer2.Left = imggolfer2.Left + imggolfer2.Width
views.get("lblgolfer2").vw.setLeft(((int)(views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth())));
// lblgolfer2.Width = pnlgolfer1.Width - 10dip - (imggolfer2.Left + imggolfer2.Width)
views.get("lblgolfer2").vw.setWidth(((int)(views.get("pnlgolfer1").vw.getWidth() - 10d*scale - (views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
// lblgolfer3.Left = imggolfer2.Left + imggolfer2.Width
views.get("lblgolfer3").vw.setLeft(((int)(views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth())));
// lblgolfer3.Width = pnlgolfer1.Width - 10dip - (imggolfer2.Left + imggolfer2.Width)
views.get("lblgolfer3").vw.setWidth(((int)(views.get("pnlgolfer1").vw.getWidth() - 10d*scale - (views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
// lblgolfer4.Left = imggolfer2.Left + imggolfer2.Width
views.get("lblgolfer4").vw.setLeft(((int)(views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth())));
// lblgolfer4.Width = pnlgolfer1.Width - 10dip - (imggolfer2.Left + imggolfer2.Width)
views.get("lblgolfer4").vw.setWidth(((int)(views.get("pnlgolfer1").vw.getWidth() - 10d*scale - (views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
// btnsubmit.Top = pnlgolfer.Height - 10dip - btnsubmit.Height
views.get("btnsubmit").vw.setTop(((int)(views.get("pnlgolfer").vw.getHeight() - 10d*scale - views.get("btnsubmit").vw.getHeight())));
// btnsubmit.Left = 10dip
views.get("btnsubmit").vw.setLeft((int)(10d*scale));
// btnsubmit.Width = 100%x - 10dip - 10dip
views.get("btnsubmit").vw.setWidth((int)(1.0 * width - 10d*scale - 10d*scale));
}
}
