// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Gravity), written from this app's callers: android.view.Gravity values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
            TOP = android.view.Gravity.TOP;
}
