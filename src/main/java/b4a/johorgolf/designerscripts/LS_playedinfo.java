package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_playedinfo {
/**
 * Lays out the played-booking screen. Scale multiplies each fixed margin, so 10d*Scale is a
 * 10-unit gap at the current density. Later lines read sizes set by earlier ones, so keep the
 * order.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LS, int Width, int Height, float Scale) {
LayoutBuilder.setScaleRate(0.3);

        LS.get("pnlheader").vw.setLeft((int)(0d));
        LS.get("pnlheader").vw.setWidth((int)((1*(Width-0))));
       
        // Right-aligns btndelete with a 10*Scale margin using its own current width, so any change
        // to that width must come before this line.
        LS.get("btndelete").vw.setLeft((int)((1*(Width-10d*Scale-LS.get("btndelete").vw.getWidth()))));
       
        LS.get("lblheader").vw.setLeft((int)(0.5*Width - LS.get("lblheader").vw.getWidth() / 2));
       
        LS.get("pnlregister").vw.setLeft((int)(0d));
        LS.get("pnlregister").vw.setWidth((int)((1*(Width-0))));
        // pnlregister and pnlbooking both start at the bottom edge of pnlheader and run to the
        // bottom of the screen, covering the same area.
        LS.get("pnlregister").vw.setTop((int)(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight()));
        LS.get("pnlregister").vw.setHeight((int)((1*(Height-(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight())))));
       
        LS.get("pnlbooking").vw.setLeft((int)(0d));
        LS.get("pnlbooking").vw.setWidth((int)((1*(Width-0))));
        LS.get("pnlbooking").vw.setTop((int)(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight()));
        LS.get("pnlbooking").vw.setHeight((int)((1*(Height-(LS.get("pnlheader").vw.getTop() + LS.get("pnlheader").vw.getHeight())))));
   LS.get("lblcourse").vw.setLeft((int)((10d*Scale)));
        LS.get("lblcourse").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("lbldate").vw.setLeft((int)((10d*Scale)));
        LS.get("lbldate").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("lbltee").vw.setLeft((int)((10d*Scale)));
        LS.get("lbltee").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("lblrefid").vw.setLeft((int)((10d*Scale)));
        LS.get("lblrefid").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("lblpasscode").vw.setLeft((int)((10d*Scale)));
        LS.get("lblpasscode").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("btnedit").vw.setLeft((int)((1*(Width-10d*Scale-LS.get("btnedit").vw.getWidth()))));
// Square QR image sized to 80% of the smaller of the panel width and the space below lblRefid
if (LS.get("pnlregister").vw.getWidth()<(LS.get("pnlregister").vw.getHeight()-LS.get("lblrefid").vw.getTop()-LS.get("lblrefid").vw.getHeight())) { 
// Example: the panel is 400 by 600 and lblrefid has top 100 and height 50, which leaves 450 below
// it. Since 400 < 450, the image is 320 by 320.
LS.get("imgqr").vw.setWidth((int)((1*(LS.get("pnlregister").vw.getWidth()*0.8))));
LS.get("imgqr").vw.setHeight((int)((1*(LS.get("pnlregister").vw.getWidth()*0.8))));
 }else {
LS.get("imgqr").vw.setWidth((int)((1*((LS.get("pnlregister").vw.getHeight()-LS.get("lblrefid").vw.getTop()-LS.get("lblrefid").vw.getHeight())*0.8))));
LS.get("imgqr").vw.setHeight((int)((1*((LS.get("pnlregister").vw.getHeight()-LS.get("lblrefid").vw.getTop()-LS.get("lblrefid").vw.getHeight())*0.8))));
 };
// Needs the final imgqr size from above. It is centered across pnlregister; in the example, left =
// 200 - 160 = 40.
LS.get("imgqr").vw.setLeft((int)(((LS.get("pnlregister").vw.getWidth()/2.0) - (LS.get("imgqr").vw.getWidth()/2))));
// Centers the image vertically in the band between lblrefid's bottom and the panel's bottom: (600
// + 150) / 2 - 160 = 215.
LS.get("imgqr").vw.setTop((int)(((LS.get("pnlregister").vw.getHeight()+LS.get("lblrefid").vw.getTop()+LS.get("lblrefid").vw.getHeight())/2d) - (LS.get("imgqr").vw.getHeight()/2)));
LS.get("btnnext").vw.setLeft((int)((LS.get("pnlregister").vw.getWidth()-10d*Scale-LS.get("btnnext").vw.getWidth())));
   LS.get("panel3").vw.setLeft((int)((10d*Scale)));
        LS.get("panel3").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("pnlgolfer1").vw.setLeft((int)((10d*Scale)));
        LS.get("pnlgolfer1").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("pnlgolfer2").vw.setLeft((int)((10d*Scale)));
        LS.get("pnlgolfer2").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("pnlgolfer3").vw.setLeft((int)((10d*Scale)));
        LS.get("pnlgolfer3").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        LS.get("pnlgolfer4").vw.setLeft((int)((10d*Scale)));
        LS.get("pnlgolfer4").vw.setWidth((int)((1*(Width-10d*Scale-10d*Scale))));
        // Every golfer label starts at imggolfer2's right edge, so all four line up in one column.
        // The width leaves 10*Scale to pnlbooking's right edge, and pnlbooking is sized above.
        // Example: Scale 2, pnlbooking 400, imggolfer2 left 20 and width 60 give left 80 and width
        // 300.
        LS.get("lblgolfer1").vw.setLeft((int)(((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))));
        LS.get("lblgolfer1").vw.setWidth((int)((1*(LS.get("pnlbooking").vw.getWidth()-10d*Scale-((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))))));
        LS.get("lblgolfer2").vw.setLeft((int)(((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))));
        LS.get("lblgolfer2").vw.setWidth((int)((1*(LS.get("pnlbooking").vw.getWidth()-10d*Scale-((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))))));
        LS.get("lblgolfer3").vw.setLeft((int)(((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))));
        LS.get("lblgolfer3").vw.setWidth((int)((1*(LS.get("pnlbooking").vw.getWidth()-10d*Scale-((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))))));
        LS.get("lblgolfer4").vw.setLeft((int)(((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))));
        LS.get("lblgolfer4").vw.setWidth((int)((1*(LS.get("pnlbooking").vw.getWidth()-10d*Scale-((LS.get("imggolfer2").vw.getLeft() + LS.get("imggolfer2").vw.getWidth()))))));
   
}
}
