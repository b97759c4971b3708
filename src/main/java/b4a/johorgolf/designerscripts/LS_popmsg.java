package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_popmsg {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        // pnltouch covers the whole screen behind the dialog.
        LS.get("pnltouch").vw.setLeft((int)(0d));
        LS.get("pnltouch").vw.setWidth((int)((1*(Width-0))));
        LS.get("pnltouch").vw.setTop((int)(0d));
        LS.get("pnltouch").vw.setHeight((int)((1*(Height-0))));
        
LS.get("panel1").vw.setLeft((int)((20d*Scale)));
        LS.get("panel1").vw.setWidth((int)((1*(Width-20d*Scale-20d*Scale))));
        // 20% of Height is left above and below, so panel1 is 60% tall. Height 1000 gives top 200
        // and height 600.
        LS.get("panel1").vw.setTop((int)((0.2*Height)));
        LS.get("panel1").vw.setHeight((int)((1*(Height-0.2*Height-0.2*Height))));
        LS.get("btnno").vw.setLeft((int)((10d*Scale)));
        // These coordinates are inside panel1, so the buttons sit 10*Scale from its bottom corners
        // and rely on panel1 being sized first.
        LS.get("btnno").vw.setTop((int)((LS.get("panel1").vw.getHeight()-10d*Scale-LS.get("btnno").vw.getHeight())));
        LS.get("btnyes").vw.setLeft((int)((LS.get("panel1").vw.getWidth()-10d*Scale-LS.get("btnyes").vw.getWidth())));
        LS.get("btnyes").vw.setTop((int)((LS.get("panel1").vw.getHeight()-10d*Scale-LS.get("btnyes").vw.getHeight())));
        LS.get("btnok").vw.setLeft((int)(0.5*Width - LS.get("btnok").vw.getWidth() / 2));
        LS.get("btnok").vw.setTop((int)((LS.get("panel1").vw.getHeight()-10d*Scale-LS.get("btnok").vw.getHeight())));
        LS.get("panel2").vw.setLeft((int)((20d*Scale)));
        LS.get("panel2").vw.setWidth((int)((1*(LS.get("panel1").vw.getWidth()-20d*Scale-20d*Scale))));
        // panel2 starts halfway down panel1, and lblpopupmsg fills the space above it.
        LS.get("panel2").vw.setTop((int)(((LS.get("panel1").vw.getHeight()/2d))));
        LS.get("txtinput").vw.setLeft((int)((5d*Scale)));
        LS.get("txtinput").vw.setWidth((int)((1*(LS.get("panel2").vw.getWidth()-5d*Scale-5d*Scale))));
        LS.get("lblpopupmsg").vw.setLeft((int)((20d*Scale)));
        LS.get("lblpopupmsg").vw.setWidth((int)((1*(LS.get("panel1").vw.getWidth()-20d*Scale-20d*Scale))));
        LS.get("lblpopupmsg").vw.setTop((int)((10d*Scale)));
        // Needs panel2's top from above. The height is that top minus a 10*Scale margin on each
        // side; panel2 top 300 with Scale 2 gives 260.
        LS.get("lblpopupmsg").vw.setHeight((int)((1*(LS.get("panel2").vw.getTop()-10d*Scale-10d*Scale))));
        
   
}

}
