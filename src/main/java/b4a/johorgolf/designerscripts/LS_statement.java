package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_statement {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("pnlheader").vw.setLeft((int)(0d));
        LS.get("pnlheader").vw.setWidth((int)((1*(Width-0))));
        
        LS.get("lblheader").vw.setLeft((int)(0.5*Width - LS.get("lblheader").vw.getWidth() / 2));
        LS.get("lblbalance").vw.setLeft((int)((10d*Scale)));
        LS.get("lblbalance").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        // lblperiod is centered on the screen and keeps its width.
        LS.get("lblperiod").vw.setLeft((int)(0.5*Width - LS.get("lblperiod").vw.getWidth() / 2));

        // Right-aligns pnlmore with a 10*Scale margin using its current width.
        LS.get("pnlmore").vw.setLeft((int)((1*(Width-10d*Scale-LS.get("pnlmore").vw.getWidth()))));
        LS.get("clv").vw.setLeft((int)(0d));
        LS.get("clv").vw.setWidth((int)((1*(Width-0))));
        // clv fills everything below pnlheader. pnlheader's top and height are not set in this
        // method, so they come from the layout.
        LS.get("clv").vw.setTop((int)(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight()));
        LS.get("clv").vw.setHeight((int)((1*(Height-(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight())))));
        
   
}

}
