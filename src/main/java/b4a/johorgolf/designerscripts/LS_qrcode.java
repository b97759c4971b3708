/*
 * Places a header, a content panel under it and a square image centered in that panel, plus a name
 * label at the panel's top. panel1's size is set before imageview1 and lblname read it.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_qrcode {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        views.get("pnlheader").vw.setLeft((int)(0d));
        views.get("pnlheader").vw.setWidth((int)((1*(width-0))));
        views.get("lblheader").vw.setLeft((int)(0.5*width - views.get("lblheader").vw.getWidth() / 2));
        views.get("panel1").vw.setLeft((int)((10d*scale)));
        views.get("panel1").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        // panel1 sits 10*scale below the header and keeps 10*scale margins on the other three
        // sides.
        views.get("panel1").vw.setTop((int)((views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()+10d*scale)));
        views.get("panel1").vw.setHeight((int)((1*(height-10d*scale-(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()+10d*scale)))));
        // imageview1 is a square 90% of panel1's width and ignores panel1's height; width 380
        // gives 342 on each side.
        views.get("imageview1").vw.setWidth((int)((1*(views.get("panel1").vw.getWidth())*9d/10)));
        views.get("imageview1").vw.setHeight((int)((1*(views.get("panel1").vw.getWidth())*9d/10)));
        // Centers imageview1 using panel1's own width and height, so these offsets are relative to
        // panel1; height 600 and side 342 give top 129.
        views.get("imageview1").vw.setTop((int)((1*(views.get("panel1").vw.getHeight()/2d)-(1*(views.get("imageview1").vw.getHeight()/2d)))));
        views.get("imageview1").vw.setLeft((int)((1*(views.get("panel1").vw.getWidth()/2d)-(1*(views.get("imageview1").vw.getWidth()/2d)))));
        views.get("lblname").vw.setTop((int)((5d*scale)));
        views.get("lblname").vw.setLeft((int)((10d*scale)));
        // lblname starts at 10*scale and ends 5*scale short of panel1's right edge.
        views.get("lblname").vw.setWidth((int)((1*(views.get("panel1").vw.getWidth()-15d*scale))));
   
}

}
