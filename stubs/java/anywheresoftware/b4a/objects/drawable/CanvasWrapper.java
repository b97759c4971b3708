// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.CanvasWrapper), written from this app's callers: only its Bitmap and Rect wrappers are used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.openAsset(dir, fileName);
            try {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("Cannot decode bitmap: " + fileName);
                setObject(b);
            } finally {
                in.close();
            }
        }

        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }
        public int getTop() { return getObject().top; }
    }
}
