package b4a.johorgolf.designerscripts;

/**
 * Lays out one notification row. panel1 and btnselect share the same left, width and top.
 */
public class LS_notification{

/**
 * lbltime.Left must be set before lbltitle.Width, which reads it. lblbody instead ends 20dip short
 * of panel1's right edge. Nothing here clamps a width that comes out negative on a narrow row.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// panel1.SetLeftAndRight(0, 100%x)
views.get("panel1").vw.setLeft(0);
// The right-aligned lbltime and imgnewmsg read this width, so it must be set first.
views.get("panel1").vw.setWidth((int)(1.0 * width - 0d));
// panel1.Top = 1dip
views.get("panel1").vw.setTop((int)(1d*scale));
// btnselect.SetLeftAndRight(0, 100%x)
views.get("btnselect").vw.setLeft(0);
views.get("btnselect").vw.setWidth((int)(1.0 * width - 0d));
// btnselect.Top = 1dip
views.get("btnselect").vw.setTop((int)(1d*scale));
// lbltime.Left = panel1.Width - 10dip - lbltime.Width
views.get("lbltime").vw.setLeft(((int)(views.get("panel1").vw.getWidth() - 10d*scale - views.get("lbltime").vw.getWidth())));
// lbltitle.Left = imgicon.Left + imgicon.Width + 20dip
views.get("lbltitle").vw.setLeft(((int)(views.get("imgicon").vw.getLeft() + views.get("imgicon").vw.getWidth() + 20d*scale)));
// lbltitle.Width = (lbltime.Left - 10dip) - (imgicon.Left + imgicon.Width + 20dip)
views.get("lbltitle").vw.setWidth(((int)((views.get("lbltime").vw.getLeft() -10d*scale) - (views.get("imgicon").vw.getLeft() + views.get("imgicon").vw.getWidth() + 20d*scale))));
// lblbody.Left = imgicon.Left + imgicon.Width + 20dip
views.get("lblbody").vw.setLeft(((int)(views.get("imgicon").vw.getLeft() + views.get("imgicon").vw.getWidth() + 20d*scale)));
// lblbody.Width = panel1.Width - 20dip - (imgicon.Left + imgicon.Width + 20dip)
views.get("lblbody").vw.setWidth(((int)(views.get("panel1").vw.getWidth() - 20d*scale - (views.get("imgicon").vw.getLeft() + views.get("imgicon").vw.getWidth() + 20d*scale))));
// imgnewmsg.Left = panel1.Width - 10dip - imgnewmsg.Width
views.get("imgnewmsg").vw.setLeft(((int)(views.get("panel1").vw.getWidth() - 10d*scale - views.get("imgnewmsg").vw.getWidth())));
// imgnewmsg.Top = panel1.Height - 10dip - imgnewmsg.Height
views.get("imgnewmsg").vw.setTop(((int)(views.get("panel1").vw.getHeight() - 10d*scale - views.get("imgnewmsg").vw.getHeight())));
}
}
