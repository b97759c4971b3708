// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.LayoutBuilder): builds a layout from its
// JSON file in the assets (the designer's .bal files are not rebuilt), binds each view to the loading
// module's field `_<name>`, wires its events, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
    /** Each built view's layout name and layout file, for the device stand-in to name what it shows. */
    public static final WeakHashMap<View, String> viewNames = new WeakHashMap<View, String>();

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /**
     * The rate is dropped in this stub, whereas B4A keeps it for the designer's automatic scaling.
     */
    public static void setScaleRate(double rate) {
    }

    /** The designer's automatic scaling: the stand-in lays out in dip already, so nothing is left to scale. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
    }

    private static int dip(JSONObject v, String key) {
        return (int) Math.round(v.optDouble(key, 0) * BALayout.getDeviceScale());
    }

    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int s = p == null ? -1 : width ? p.width : p.height;
        return s >= 0 ? s : width ? v.getWidth() : v.getHeight();
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String file = name.toLowerCase(BA.cul);
        JSONArray views;
        try (InputStream in = File.openInput(File.getDirAssets(), file + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            views = new JSONObject(out.toString("UTF-8")).getJSONArray("views");
        }
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
        LinkedHashMap<String, ViewWrapperAndAnchor> byName = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = 0; i < views.length(); i++) {
            JSONObject v = views.getJSONObject(i);
            String viewName = v.getString("name").toLowerCase(BA.cul);
            String type = v.getString("type");
            String event = v.optString("event", "");
            ViewGroup into = v.optString("parent", "").length() == 0 ? parent : parents.get(v.getString("parent").toLowerCase(BA.cul));
            ViewWrapper<?> w = create(type);
            w.Initialize(ba, "CustomView".equals(type) ? "" : event);
            View view = w.getObject();
            into.addView(view, new BALayout.LayoutParams(dip(v, "left"), dip(v, "top"), dip(v, "width"), dip(v, "height")));
            viewNames.put(view, viewName);
            applyProperties(v, view);
            if (view instanceof ViewGroup)
                parents.put(viewName, (ViewGroup) view);
            byName.put(viewName, new ViewWrapperAndAnchor(asViewWrapper(view)));
            Object bound = w;
            if ("CustomView".equals(type))
                bound = customView(v, ba, event, w);
            bind(target, viewName, bound, view);
        }
        try {
            Class<?> script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + file);
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, byName, size(parent, true), size(parent, false), BALayout.getDeviceScale());
        } catch (ClassNotFoundException e) {
            // a layout without a designer script keeps its file positions
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static ViewWrapper<?> create(String type) {
        switch (type) {
            case "Panel": case "CustomView": return new PanelWrapper();
            case "Label": return new LabelWrapper();
            case "Button": return new ButtonWrapper();
            case "EditText": return new EditTextWrapper();
            case "ImageView": return new ImageViewWrapper();
            case "CheckBox": return new CompoundButtonWrapper.CheckBoxWrapper();
            case "WebView": return new WebViewWrapper();
            case "TabStripViewPager": return new TabStripViewPager();
            default: throw new RuntimeException("Unknown view type in layout: " + type);
        }
    }

    private static ViewWrapper<View> asViewWrapper(View view) {
        ViewWrapper<View> vw = new ViewWrapper<View>();
        vw.setObject(view);
        return vw;
    }

    private static int color(String s) {
        return Color.parseColor(s);
    }

    private static void applyProperties(JSONObject v, View view) throws Exception {
        if (v.has("color"))
            view.setBackgroundColor(color(v.getString("color")));
        if (v.has("tag"))
            view.setTag(v.getString("tag"));
        if (!v.optBoolean("visible", true))
            view.setVisibility(View.GONE);
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            t.setText(v.optString("text", ""));
            if (v.has("textColor"))
                t.setTextColor(color(v.getString("textColor")));
            if (v.has("textSize"))
                t.setTextSize((float) v.getDouble("textSize"));
            if (v.has("hint"))
                t.setHint(v.getString("hint"));
            if (v.has("gravity"))
                t.setGravity(gravity(v.getString("gravity")));
            if ("bold".equals(v.optString("typeface")))
                t.setTypeface(Typeface.DEFAULT_BOLD);
            if (v.optBoolean("singleLine", false))
                t.setSingleLine(true);
            if (v.optBoolean("password", false))
                t.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (v.has("image")) {
            android.graphics.Bitmap b = Common.LoadBitmap(File.getDirAssets(), v.getString("image")).getObject();
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageView) view).setImageBitmap(b);
            } else
                view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        }
    }

    private static int gravity(String g) {
        switch (g) {
            case "center": return android.view.Gravity.CENTER;
            case "right": return android.view.Gravity.RIGHT | android.view.Gravity.CENTER_VERTICAL;
            case "top": return android.view.Gravity.TOP | android.view.Gravity.LEFT;
            default: return android.view.Gravity.CENTER_VERTICAL;
        }
    }

    /** A custom view the B4A way: its class's _initialize(ba, callback, event), then _designercreateview(base, label, props). */
    private static Object customView(JSONObject v, BA ba, String event, ViewWrapper<?> base) throws Exception {
        Object cv = Class.forName(v.getString("class")).getDeclaredConstructor().newInstance();
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : ba.activity != null ? ba.activity.getClass() : null;
        cv.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, callback, event);
        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba, "");
        label.setText(v.optString("text", ""));
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        JSONObject p = v.optJSONObject("props");
        if (p != null)
            for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                String k = it.next();
                props.Put(k, p.get(k));
            }
        for (java.lang.reflect.Method m : cv.getClass().getMethods())
            if (m.getName().equals("_designercreateview")) {
                Object b = base;
                if (!m.getParameterTypes()[0].isInstance(b)) {
                    ObjectWrapper<Object> other = (ObjectWrapper<Object>) m.getParameterTypes()[0].getDeclaredConstructor().newInstance();
                    other.setObject(base.getObject());
                    b = other;
                }
                m.invoke(cv, b, label, props);
            }
        return cv;
    }

    /** Sets the module's or instance's field `_<name>` to the view, in the wrapper type the field declares. */
    @SuppressWarnings("unchecked")
    private static void bind(Object target, String name, Object wrapper, View view) throws Exception {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target == null ? null : target.getClass();
        if (cls == null)
            return;
        Field f;
        try {
            f = cls.getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object value = wrapper;
        if (!f.getType().isInstance(wrapper)) {
            if (!ObjectWrapper.class.isAssignableFrom(f.getType()))
                return;
            ObjectWrapper<Object> w = (ObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(view);
            value = w;
        }
        f.set(target instanceof Class ? null : target, value);
    }
}
