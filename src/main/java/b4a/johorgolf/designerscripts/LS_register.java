package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_register {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("pnlheader").vw.setLeft((int)(0d));
        LS.get("pnlheader").vw.setWidth((int)((1*(Width-0))));
        // Centering uses the label's current width. The (int) cast truncates, so an odd remainder
        // drops half a pixel.
        LS.get("lblheader").vw.setLeft((int)(0.5*Width - LS.get("lblheader").vw.getWidth() / 2));
        LS.get("label1").vw.setLeft((int)((30d*Scale)));
        LS.get("label1").vw.setWidth((int)((1*(Width-30d*Scale-30d*Scale))));
        // Each form row is 60% of the screen wide and is then centered, so its width must be set
        // before its left. Width 400 gives width 240 and left 80.
        LS.get("pnluserid").vw.setWidth((int)((0.6*Width)));
        LS.get("pnluserid").vw.setLeft((int)(0.5*Width - LS.get("pnluserid").vw.getWidth() / 2));
        LS.get("pnlcode").vw.setWidth((int)((0.6*Width)));
        LS.get("pnlcode").vw.setLeft((int)(0.5*Width - LS.get("pnlcode").vw.getWidth() / 2));
        LS.get("pnltype").vw.setWidth((int)((0.6*Width)));
        LS.get("pnltype").vw.setLeft((int)(0.5*Width - LS.get("pnltype").vw.getWidth() / 2));
        LS.get("btnverify").vw.setWidth((int)((0.6*Width)));
        LS.get("btnverify").vw.setLeft((int)(0.5*Width - LS.get("btnverify").vw.getWidth() / 2));
        // All three fields take pnluserid's width minus 10*Scale on each side. This also fits
        // pnlcode and pnltype, because every row shares the same 0.6*Width.
        LS.get("txtuserid").vw.setLeft((int)((10d*Scale)));
        LS.get("txtuserid").vw.setWidth((int)((1*(LS.get("pnluserid").vw.getWidth()-10d*Scale-10d*Scale))));
        LS.get("lbltype").vw.setLeft((int)((10d*Scale)));
        LS.get("lbltype").vw.setWidth((int)((1*(LS.get("pnluserid").vw.getWidth()-10d*Scale-10d*Scale))));
        LS.get("txtcode").vw.setLeft((int)((10d*Scale)));
        LS.get("txtcode").vw.setWidth((int)((1*(LS.get("pnluserid").vw.getWidth()-10d*Scale-10d*Scale))));
   
}

}
