/*
 * Fills the screen below a full-width header with webview1, and centers lblheader in the header
 * both vertically and horizontally using the header's own size. pnlback is centered vertically
 * only.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_webview {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        views.get("pnlheader").vw.setLeft((int)(0d));
        views.get("pnlheader").vw.setWidth((int)((1*(width-0))));
        views.get("webview1").vw.setLeft((int)(0d));
        views.get("webview1").vw.setWidth((int)((1*(width-0))));
        views.get("webview1").vw.setTop((int)(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()));
        views.get("webview1").vw.setHeight((int)((1*(height-(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight())))));
        
        // Centers using pnlheader's height, so a 100-high header and a 40-high label give top 30.
        views.get("lblheader").vw.setTop((int)((1*(views.get("pnlheader").vw.getHeight()/2d)-(1*(views.get("lblheader").vw.getHeight()/2)))));
        views.get("lblheader").vw.setLeft((int)((1*(views.get("pnlheader").vw.getWidth()/2d)-(1*(views.get("lblheader").vw.getWidth()/2)))));
        
        // pnlback keeps its current left; only its top changes, using the same vertical centering
        // as lblheader.
        views.get("pnlback").vw.setTop((int)((1*(views.get("pnlheader").vw.getHeight()/2d)-(1*(views.get("pnlback").vw.getHeight()/2)))));
        
   
}

}
