package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setting {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("pnlheader").vw.setLeft((int)(0d));
        LS.get("pnlheader").vw.setWidth((int)((1*(Width-0))));
        
        LS.get("lblheader").vw.setLeft((int)(0.5*Width - LS.get("lblheader").vw.getWidth() / 2));
        // panel1, pnlexit and label1 all span the full screen width.
        LS.get("panel1").vw.setLeft((int)(0d));
        LS.get("panel1").vw.setWidth((int)((1*(Width-0))));
        LS.get("pnlexit").vw.setLeft((int)(0d));
        LS.get("pnlexit").vw.setWidth((int)((1*(Width-0))));
        // Right-aligns lblversion 10*Scale from panel1's right edge, so panel1's width must be set
        // first.
        LS.get("lblversion").vw.setLeft((int)((LS.get("panel1").vw.getWidth()-10d*Scale-LS.get("lblversion").vw.getWidth())));
        LS.get("label1").vw.setLeft((int)(0d));
        LS.get("label1").vw.setWidth((int)((1*(Width-0))));
        
   
}

}
