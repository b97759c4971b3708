/*
 * Scales every view in the map by the 0.3 rate set first, with no view placed individually.
 */
package b4a.johorgolf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchtemplate {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

   LayoutBuilder.scaleAll(views);
    
}

}
