/*
 * Stretches the header, panel1, pnlexit and label1 across the screen width, centers lblheader and
 * right-aligns lblversion inside panel1. Only left and width change; tops and heights stay as they
 * are.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setting {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        views.get("pnlheader").vw.setLeft((int)(0d));
        views.get("pnlheader").vw.setWidth((int)((1*(width-0))));
        
        // Centers lblheader from its current width: width 360 and a 160-wide label give left 100.
        views.get("lblheader").vw.setLeft((int)(0.5*width - views.get("lblheader").vw.getWidth() / 2));
        views.get("panel1").vw.setLeft((int)(0d));
        views.get("panel1").vw.setWidth((int)((1*(width-0))));
        views.get("pnlexit").vw.setLeft((int)(0d));
        views.get("pnlexit").vw.setWidth((int)((1*(width-0))));
        // Right-aligns lblversion 10*scale from panel1's right edge, so panel1's width must be set
        // first.
        views.get("lblversion").vw.setLeft((int)((views.get("panel1").vw.getWidth()-10d*scale-views.get("lblversion").vw.getWidth())));
        views.get("label1").vw.setLeft((int)(0d));
        views.get("label1").vw.setWidth((int)((1*(width-0))));
        
   
}

}
