// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.ColorDrawable), written from this app's callers: a colour with rounded corners.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize(int color, int cornerRadius) {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        setObject(d);
    }
}
