// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.PanelWrapper), written from this app's callers: a Panel is a BALayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }

    /**
     * Returns nothing in this stub, unlike B4A, whose LoadLayout returns the LayoutValues of the
     * layout variant it loaded.
     */
    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, getObject());
    }
}
