package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_registerpwd {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        views.get("pnlheader").vw.setLeft((int)(0d));
        views.get("pnlheader").vw.setWidth((int)((1*(width-0))));
        views.get("lblheader").vw.setLeft((int)(0.5*width - views.get("lblheader").vw.getWidth() / 2));
        views.get("label1").vw.setLeft((int)((30d*scale)));
        views.get("label1").vw.setWidth((int)((1*(width-30d*scale-30d*scale))));
        // Rows are 60% of width and are centered after their width is set. width 400 gives a
        // 240-wide row at left 80.
        views.get("pnluserid").vw.setWidth((int)((0.6*width)));
        views.get("pnluserid").vw.setLeft((int)(0.5*width - views.get("pnluserid").vw.getWidth() / 2));
        views.get("pnlcode").vw.setWidth((int)((0.6*width)));
        views.get("pnlcode").vw.setLeft((int)(0.5*width - views.get("pnlcode").vw.getWidth() / 2));
        views.get("btnsubmit").vw.setWidth((int)((0.6*width)));
        views.get("btnsubmit").vw.setLeft((int)(0.5*width - views.get("btnsubmit").vw.getWidth() / 2));
        // Both password fields take pnluserid's width inset by 10*scale. They fit any row, since
        // each row has the same 0.6*width.
        views.get("txtpassword").vw.setLeft((int)((10d*scale)));
        views.get("txtpassword").vw.setWidth((int)((1*(views.get("pnluserid").vw.getWidth()-10d*scale-10d*scale))));
        views.get("txtconfirmpwd").vw.setLeft((int)((10d*scale)));
        views.get("txtconfirmpwd").vw.setWidth((int)((1*(views.get("pnluserid").vw.getWidth()-10d*scale-10d*scale))));
   
}

}
