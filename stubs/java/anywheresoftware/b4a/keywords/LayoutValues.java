// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.LayoutValues), written from this app's callers: a screen size and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;
}
