// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.TypefaceWrapper), written from this app's callers: typefaces.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;

    /** No FontAwesome font ships with this app, so its icon characters fall back to the default typeface. */
    public static Typeface getFONTAWESOME() { return Typeface.DEFAULT; }

    public static Typeface LoadFromAssets(String fileName) { return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName); }
}
