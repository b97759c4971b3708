package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_register {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        views.get("pnlheader").vw.setLeft((int)(0d));
        views.get("pnlheader").vw.setWidth((int)((1*(width-0))));
        // Centering uses the label's current width. The (int) cast truncates, so an odd remainder
        // drops half a pixel.
        views.get("lblheader").vw.setLeft((int)(0.5*width - views.get("lblheader").vw.getWidth() / 2));
        views.get("label1").vw.setLeft((int)((30d*scale)));
        views.get("label1").vw.setWidth((int)((1*(width-30d*scale-30d*scale))));
        // Each form row is 60% of the screen wide and is then centered, so its width must be set
        // before its left. width 400 gives width 240 and left 80.
        views.get("pnluserid").vw.setWidth((int)((0.6*width)));
        views.get("pnluserid").vw.setLeft((int)(0.5*width - views.get("pnluserid").vw.getWidth() / 2));
        views.get("pnlcode").vw.setWidth((int)((0.6*width)));
        views.get("pnlcode").vw.setLeft((int)(0.5*width - views.get("pnlcode").vw.getWidth() / 2));
        views.get("pnltype").vw.setWidth((int)((0.6*width)));
        views.get("pnltype").vw.setLeft((int)(0.5*width - views.get("pnltype").vw.getWidth() / 2));
        views.get("btnverify").vw.setWidth((int)((0.6*width)));
        views.get("btnverify").vw.setLeft((int)(0.5*width - views.get("btnverify").vw.getWidth() / 2));
        // All three fields take pnluserid's width minus 10*scale on each side. This also fits
        // pnlcode and pnltype, because every row shares the same 0.6*width.
        views.get("txtuserid").vw.setLeft((int)((10d*scale)));
        views.get("txtuserid").vw.setWidth((int)((1*(views.get("pnluserid").vw.getWidth()-10d*scale-10d*scale))));
        views.get("lbltype").vw.setLeft((int)((10d*scale)));
        views.get("lbltype").vw.setWidth((int)((1*(views.get("pnluserid").vw.getWidth()-10d*scale-10d*scale))));
        views.get("txtcode").vw.setLeft((int)((10d*scale)));
        views.get("txtcode").vw.setWidth((int)((1*(views.get("pnluserid").vw.getWidth()-10d*scale-10d*scale))));
   
}

}
