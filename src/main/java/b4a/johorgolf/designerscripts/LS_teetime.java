package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_teetime {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        views.get("panel2").vw.setLeft((int)(0.5*width - views.get("panel2").vw.getWidth() / 2));
        // panel1 is centered in the gap left of the centered panel2, and panel3 at the same offset
        // past panel2's right edge. width 400, panel2 100 and side panels 60 give lefts 150, 45
        // and 295.
        views.get("panel1").vw.setLeft((int)((1*(views.get("panel2").vw.getLeft()/2d)-(views.get("panel1").vw.getWidth()/2))));
        views.get("panel3").vw.setLeft((((views.get("panel2").vw.getLeft()+views.get("panel2").vw.getWidth()))+(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()/2))-(views.get("panel3").vw.getWidth() / 2));
        
   
}

}
