// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.CanvasWrapper), written from this app's callers: only its Bitmap and Rect wrappers are used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }
        public int getTop() { return getObject().top; }
    }
}
