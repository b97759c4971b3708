// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Gravity), written from this app's callers: android.view.Gravity values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
            CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, TOP = android.view.Gravity.TOP,
            BOTTOM = android.view.Gravity.BOTTOM, LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT,
            FILL = android.view.Gravity.FILL;
}
