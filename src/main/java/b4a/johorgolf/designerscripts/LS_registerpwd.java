package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_registerpwd {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("pnlheader").vw.setLeft((int)(0d));
        LS.get("pnlheader").vw.setWidth((int)((1*(Width-0))));
        LS.get("lblheader").vw.setLeft((int)(0.5*Width - LS.get("lblheader").vw.getWidth() / 2));
        LS.get("label1").vw.setLeft((int)((30d*Scale)));
        LS.get("label1").vw.setWidth((int)((1*(Width-30d*Scale-30d*Scale))));
        // Rows are 60% of Width and are centered after their width is set. Width 400 gives a
        // 240-wide row at left 80.
        LS.get("pnluserid").vw.setWidth((int)((0.6*Width)));
        LS.get("pnluserid").vw.setLeft((int)(0.5*Width - LS.get("pnluserid").vw.getWidth() / 2));
        LS.get("pnlcode").vw.setWidth((int)((0.6*Width)));
        LS.get("pnlcode").vw.setLeft((int)(0.5*Width - LS.get("pnlcode").vw.getWidth() / 2));
        LS.get("btnsubmit").vw.setWidth((int)((0.6*Width)));
        LS.get("btnsubmit").vw.setLeft((int)(0.5*Width - LS.get("btnsubmit").vw.getWidth() / 2));
        // Both password fields take pnluserid's width inset by 10*Scale. They fit any row, since
        // each row has the same 0.6*Width.
        LS.get("txtpassword").vw.setLeft((int)((10d*Scale)));
        LS.get("txtpassword").vw.setWidth((int)((1*(LS.get("pnluserid").vw.getWidth()-10d*Scale-10d*Scale))));
        LS.get("txtconfirmpwd").vw.setLeft((int)((10d*Scale)));
        LS.get("txtconfirmpwd").vw.setWidth((int)((1*(LS.get("pnluserid").vw.getWidth()-10d*Scale-10d*Scale))));
   
}

}
