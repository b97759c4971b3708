package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_teetime {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("panel2").vw.setLeft((int)(0.5*Width - LS.get("panel2").vw.getWidth() / 2));
        // panel1 is centered in the gap left of the centered panel2, and panel3 at the same offset
        // past panel2's right edge. Width 400, panel2 100 and side panels 60 give lefts 150, 45
        // and 295.
        LS.get("panel1").vw.setLeft((int)((1*(LS.get("panel2").vw.getLeft()/2d)-(LS.get("panel1").vw.getWidth()/2))));
        LS.get("panel3").vw.setLeft((((LS.get("panel2").vw.getLeft()+LS.get("panel2").vw.getWidth()))+(LS.get("panel1").vw.getLeft() + LS.get("panel1").vw.getWidth()/2))-(LS.get("panel3").vw.getWidth() / 2));
        
   
}

}
