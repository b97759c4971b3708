package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_popmsg {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        // pnltouch covers the whole screen behind the dialog.
        views.get("pnltouch").vw.setLeft((int)(0d));
        views.get("pnltouch").vw.setWidth((int)((1*(width-0))));
        views.get("pnltouch").vw.setTop((int)(0d));
        views.get("pnltouch").vw.setHeight((int)((1*(height-0))));
        
views.get("panel1").vw.setLeft((int)((20d*scale)));
        views.get("panel1").vw.setWidth((int)((1*(width-20d*scale-20d*scale))));
        // 20% of height is left above and below, so panel1 is 60% tall. height 1000 gives top 200
        // and height 600.
        views.get("panel1").vw.setTop((int)((0.2*height)));
        views.get("panel1").vw.setHeight((int)((1*(height-0.2*height-0.2*height))));
        views.get("btnno").vw.setLeft((int)((10d*scale)));
        // These coordinates are inside panel1: btnno and btnyes sit 10*scale in from its bottom
        // corners and btnok 10*scale above its bottom, so panel1 must be sized first.
        views.get("btnno").vw.setTop((int)((views.get("panel1").vw.getHeight()-10d*scale-views.get("btnno").vw.getHeight())));
        views.get("btnyes").vw.setLeft((int)((views.get("panel1").vw.getWidth()-10d*scale-views.get("btnyes").vw.getWidth())));
        views.get("btnyes").vw.setTop((int)((views.get("panel1").vw.getHeight()-10d*scale-views.get("btnyes").vw.getHeight())));
        views.get("btnok").vw.setLeft((int)(0.5*width - views.get("btnok").vw.getWidth() / 2));
        views.get("btnok").vw.setTop((int)((views.get("panel1").vw.getHeight()-10d*scale-views.get("btnok").vw.getHeight())));
        views.get("panel2").vw.setLeft((int)((20d*scale)));
        views.get("panel2").vw.setWidth((int)((1*(views.get("panel1").vw.getWidth()-20d*scale-20d*scale))));
        // panel2 starts halfway down panel1, and lblpopupmsg fills the space above it.
        views.get("panel2").vw.setTop((int)(((views.get("panel1").vw.getHeight()/2d))));
        views.get("txtinput").vw.setLeft((int)((5d*scale)));
        views.get("txtinput").vw.setWidth((int)((1*(views.get("panel2").vw.getWidth()-5d*scale-5d*scale))));
        views.get("lblpopupmsg").vw.setLeft((int)((20d*scale)));
        views.get("lblpopupmsg").vw.setWidth((int)((1*(views.get("panel1").vw.getWidth()-20d*scale-20d*scale))));
        views.get("lblpopupmsg").vw.setTop((int)((10d*scale)));
        // Needs panel2's top from above. The height is that top minus a 10*scale margin on each
        // side; panel2 top 300 with scale 2 gives 260.
        views.get("lblpopupmsg").vw.setHeight((int)((1*(views.get("panel2").vw.getTop()-10d*scale-10d*scale))));
        
   
}

}
