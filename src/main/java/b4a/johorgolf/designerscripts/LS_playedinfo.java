/*
 * Places the views of a booking-details screen from the screen width, height and scale. A
 * full-width header sits at the top, and two panels with identical bounds fill the rest of the
 * screen. Detail labels and golfer panels get 10*scale side margins, and the buttons are
 * right-aligned. A square QR image is sized and centered in the space under lblrefid. Only left,
 * width and some tops and heights are written; any value not written is read as the view already
 * holds it.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_playedinfo {
/**
 * Lays out the played-booking screen. scale multiplies each fixed margin, so 10d*scale is a
 * 10-unit gap at the current density. Later lines read sizes set by earlier ones, so keep the
 * order.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

        // pnlheader only gets left 0 and the full width. Its top and height stay as they are, and
        // pnlregister and pnlbooking read them below.
        views.get("pnlheader").vw.setLeft((int)(0d));
        views.get("pnlheader").vw.setWidth((int)((1*(width-0))));
       
        // Right-aligns btndelete with a 10*scale margin using its own current width, so any change
        // to that width must come before this line.
        views.get("btndelete").vw.setLeft((int)((1*(width-10d*scale-views.get("btndelete").vw.getWidth()))));
       
        // Centers lblheader on the screen from its current width: width 400 and a 200-wide label
        // give left 100.
        views.get("lblheader").vw.setLeft((int)(0.5*width - views.get("lblheader").vw.getWidth() / 2));
       
        views.get("pnlregister").vw.setLeft((int)(0d));
        views.get("pnlregister").vw.setWidth((int)((1*(width-0))));
        // pnlregister starts at pnlheader's bottom and takes the remaining height: header top 0
        // and height 100 on an 800-high screen give top 100 and height 700.
        views.get("pnlregister").vw.setTop((int)(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()));
        views.get("pnlregister").vw.setHeight((int)((1*(height-(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight())))));
       
        // pnlbooking gets exactly the same bounds as pnlregister, so both cover the same area
        // below the header.
        views.get("pnlbooking").vw.setLeft((int)(0d));
        views.get("pnlbooking").vw.setWidth((int)((1*(width-0))));
        views.get("pnlbooking").vw.setTop((int)(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight()));
        views.get("pnlbooking").vw.setHeight((int)((1*(height-(views.get("pnlheader").vw.getTop() + views.get("pnlheader").vw.getHeight())))));
   // Each detail label keeps 10*scale on both sides: width 400 and scale 2 give left 20 and width
   // 360. Their tops are not touched.
   views.get("lblcourse").vw.setLeft((int)((10d*scale)));
        views.get("lblcourse").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("lbldate").vw.setLeft((int)((10d*scale)));
        views.get("lbldate").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("lbltee").vw.setLeft((int)((10d*scale)));
        views.get("lbltee").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("lblrefid").vw.setLeft((int)((10d*scale)));
        views.get("lblrefid").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("lblpasscode").vw.setLeft((int)((10d*scale)));
        views.get("lblpasscode").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        // btnedit is right-aligned the same way as btndelete, from its own current width.
        views.get("btnedit").vw.setLeft((int)((1*(width-10d*scale-views.get("btnedit").vw.getWidth()))));
// Square QR image sized to 80% of the smaller of the panel width and the space below lblRefid
if (views.get("pnlregister").vw.getWidth()<(views.get("pnlregister").vw.getHeight()-views.get("lblrefid").vw.getTop()-views.get("lblrefid").vw.getHeight())) { 
// Reached only when the panel width is strictly smaller. pnlregister at 400 by 700, with lblrefid
// at top 100 and height 40, leaves 560 below the label, so the side is 320.
views.get("imgqr").vw.setWidth((int)((1*(views.get("pnlregister").vw.getWidth()*0.8))));
views.get("imgqr").vw.setHeight((int)((1*(views.get("pnlregister").vw.getWidth()*0.8))));
 }else {
// Reached when the space below lblrefid is smaller or equal. A 400 by 500 panel with the same
// lblrefid leaves 360, giving a side of 288.
views.get("imgqr").vw.setWidth((int)((1*((views.get("pnlregister").vw.getHeight()-views.get("lblrefid").vw.getTop()-views.get("lblrefid").vw.getHeight())*0.8))));
views.get("imgqr").vw.setHeight((int)((1*((views.get("pnlregister").vw.getHeight()-views.get("lblrefid").vw.getTop()-views.get("lblrefid").vw.getHeight())*0.8))));
 };
// Centers imgqr on pnlregister's width: 400 and a 320 image give left 40. The image size must be
// set above first.
views.get("imgqr").vw.setLeft((int)(((views.get("pnlregister").vw.getWidth()/2.0) - (views.get("imgqr").vw.getWidth()/2))));
// Centers imgqr vertically between lblrefid's bottom and pnlregister's height. A bottom of 140 and
// a height of 700 give a midpoint of 420, so a 320 image gets top 260.
views.get("imgqr").vw.setTop((int)(((views.get("pnlregister").vw.getHeight()+views.get("lblrefid").vw.getTop()+views.get("lblrefid").vw.getHeight())/2d) - (views.get("imgqr").vw.getHeight()/2)));
// Measured from pnlregister's width rather than the screen width, 10*scale in from its right edge.
views.get("btnnext").vw.setLeft((int)((views.get("pnlregister").vw.getWidth()-10d*scale-views.get("btnnext").vw.getWidth())));
   // panel3 and the four golfer panels use the same 10*scale side margins as the detail labels.
   views.get("panel3").vw.setLeft((int)((10d*scale)));
        views.get("panel3").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("pnlgolfer1").vw.setLeft((int)((10d*scale)));
        views.get("pnlgolfer1").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("pnlgolfer2").vw.setLeft((int)((10d*scale)));
        views.get("pnlgolfer2").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("pnlgolfer3").vw.setLeft((int)((10d*scale)));
        views.get("pnlgolfer3").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        views.get("pnlgolfer4").vw.setLeft((int)((10d*scale)));
        views.get("pnlgolfer4").vw.setWidth((int)((1*(width-10d*scale-10d*scale))));
        // Every golfer label starts at imggolfer2's right edge, so all four line up in one column.
        // The width leaves 10*scale to pnlbooking's right edge, and pnlbooking is sized above.
        // Example: scale 2, pnlbooking 400, imggolfer2 left 20 and width 60 give left 80 and width
        // 300.
        views.get("lblgolfer1").vw.setLeft((int)(((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
        views.get("lblgolfer1").vw.setWidth((int)((1*(views.get("pnlbooking").vw.getWidth()-10d*scale-((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))))));
        // imggolfer2 is not moved in this method, so its existing position fixes the column for
        // all four labels.
        views.get("lblgolfer2").vw.setLeft((int)(((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
        views.get("lblgolfer2").vw.setWidth((int)((1*(views.get("pnlbooking").vw.getWidth()-10d*scale-((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))))));
        views.get("lblgolfer3").vw.setLeft((int)(((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
        views.get("lblgolfer3").vw.setWidth((int)((1*(views.get("pnlbooking").vw.getWidth()-10d*scale-((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))))));
        views.get("lblgolfer4").vw.setLeft((int)(((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))));
        views.get("lblgolfer4").vw.setWidth((int)((1*(views.get("pnlbooking").vw.getWidth()-10d*scale-((views.get("imggolfer2").vw.getLeft() + views.get("imggolfer2").vw.getWidth()))))));
   
}
}
