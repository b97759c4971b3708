package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_webview {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("pnlheader").vw.setLeft((int)(0d));
        LS.get("pnlheader").vw.setWidth((int)((1*(Width-0))));
        LS.get("webview1").vw.setLeft((int)(0d));
        LS.get("webview1").vw.setWidth((int)((1*(Width-0))));
        // webview1 fills the screen below pnlheader.
        LS.get("webview1").vw.setTop((int)(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight()));
        LS.get("webview1").vw.setHeight((int)((1*(Height-(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight())))));
        
        // lblheader and pnlback are placed inside pnlheader, so they use its size rather than the
        // screen's. lblheader is centered both ways; pnlback is centered only vertically.
        LS.get("lblheader").vw.setTop((int)((1*(LS.get("pnlheader").vw.getHeight()/2d)-(1*(LS.get("lblheader").vw.getHeight()/2)))));
        LS.get("lblheader").vw.setLeft((int)((1*(LS.get("pnlheader").vw.getWidth()/2d)-(1*(LS.get("lblheader").vw.getWidth()/2)))));
        
        LS.get("pnlback").vw.setTop((int)((1*(LS.get("pnlheader").vw.getHeight()/2d)-(1*(LS.get("pnlback").vw.getHeight()/2)))));
        
   
}

}
