// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.CSBuilder), written from this app's callers: styled text built on SpannableStringBuilder.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>(); // {span, start}

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[]{span, getObject().length()});
        return this;
    }

    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
    public CSBuilder Size(int sp) { return push(new AbsoluteSizeSpan(sp, true)); }
    public CSBuilder Typeface(Typeface typeface) { return push(new TypefaceSpan(typeface)); }

    public CSBuilder Image(Bitmap bitmap, int width, int height, boolean alignBaseline) {
        BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
        d.setBounds(0, 0, width, height);
        int start = getObject().length();
        getObject().append(".");
        getObject().setSpan(new ImageSpan(d, alignBaseline ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM),
                start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        for (int i = open.size() - 1; i >= 0; i--) {
            Object[] o = open.get(i);
            getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        open.clear();
        return this;
    }
}
