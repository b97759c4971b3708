package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_qrcode {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("pnlheader").vw.setLeft((int)(0d));
        LS.get("pnlheader").vw.setWidth((int)((1*(Width-0))));
        LS.get("lblheader").vw.setLeft((int)(0.5*Width - LS.get("lblheader").vw.getWidth() / 2));
        LS.get("panel1").vw.setLeft((int)((10d*Scale)));
        LS.get("panel1").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        // panel1 sits 10*Scale below the header and keeps 10*Scale margins on the other three
        // sides.
        LS.get("panel1").vw.setTop((int)((LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight()+10d*Scale)));
        LS.get("panel1").vw.setHeight((int)((1*(Height-10d*Scale-(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight()+10d*Scale)))));
        // A square image at 9/10 of panel1's width. Its height follows that width, not panel1's
        // height.
        LS.get("imageview1").vw.setWidth((int)((1*(LS.get("panel1").vw.getWidth())*9d/10)));
        LS.get("imageview1").vw.setHeight((int)((1*(LS.get("panel1").vw.getWidth())*9d/10)));
        // Centered inside panel1 using the size just set, so the size lines must stay first.
        LS.get("imageview1").vw.setTop((int)((1*(LS.get("panel1").vw.getHeight()/2d)-(1*(LS.get("imageview1").vw.getHeight()/2d)))));
        LS.get("imageview1").vw.setLeft((int)((1*(LS.get("panel1").vw.getWidth()/2d)-(1*(LS.get("imageview1").vw.getWidth()/2d)))));
        LS.get("lblname").vw.setTop((int)((5d*Scale)));
        LS.get("lblname").vw.setLeft((int)((10d*Scale)));
        // lblname starts at 10*Scale and ends 5*Scale short of panel1's right edge.
        LS.get("lblname").vw.setWidth((int)((1*(LS.get("panel1").vw.getWidth()-15d*Scale))));
   
}

}
