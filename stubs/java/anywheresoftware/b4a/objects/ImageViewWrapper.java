// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ImageViewWrapper), written from this app's callers: an ImageView whose bitmap fills it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        ImageView v = new ImageView(context);
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        return v;
    }

    public void setBitmap(Bitmap bitmap) { getObject().setImageBitmap(bitmap); }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
