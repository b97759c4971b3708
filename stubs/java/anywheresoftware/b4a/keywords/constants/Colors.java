// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Colors), written from this app's callers: ARGB colour ints.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK, White = Color.WHITE, Gray = Color.GRAY, DarkGray = Color.DKGRAY,
            LightGray = Color.LTGRAY, Red = Color.RED, Transparent = Color.TRANSPARENT;

    public static int RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
    public static int ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }
}
