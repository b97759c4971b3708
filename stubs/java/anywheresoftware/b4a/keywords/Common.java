// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Common), written from this app's callers:
// the language keywords (calls between modules, Wait For, message boxes, starting activities and services).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density stays 1 in this stub and does not follow BALayout's device scale, which DipToCurrent
     * reads, whereas in B4A it holds the device's display scale.
     */
    public static float Density = 1;
    public static final DateTime DateTime = null;
    public static final Colors Colors = null;
    public static final File File = null;
    public static final DialogResponse DialogResponse = null;
    public static final TypefaceWrapper Typeface = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final Bit Bit = null;
    public static final Regex Regex = null;
    public static final B4AApplication Application = null;

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100);
    }

    public static boolean Not(boolean b) { return !b; }
    public static double Max(double a, double b) { return Math.max(a, b); }
    public static double Min(double a, double b) { return Math.min(a, b); }
    public static double Power(double a, double b) { return Math.pow(a, b); }
    public static long Round(double d) { return Math.round(d); }
    public static char Chr(int code) { return (char) code; }

    /** A random whole number from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + (int) (Math.random() * (max - min));
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s.trim());
            return s.trim().length() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        DecimalFormat f = new DecimalFormat();
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setGroupingUsed(true);
        return f.format(number);
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    /**
     * Does nothing in this stub, unlike B4A, where DoEvents handles the messages waiting in the
     * queue before it returns.
     */
    public static void DoEvents() {
    }

    /**
     * Does nothing in this stub, unlike B4A, where it closes the progress dialog that is showing.
     */
    public static void ProgressDialogHide() {
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(BA.getLastException());
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] items) {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.setObject(new ArrayList<Object>(java.util.Arrays.asList(items)));
        return l;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.openInput(dir, fileName)) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        if (b.getObjectOrNull() == null)
            throw new java.io.IOException("Cannot decode " + fileName);
        return b;
    }

    // ---- message boxes

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox.show(ba, message, title, "OK", "", "", null);
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.showModal(ba, message, title, "OK", "", "");
    }

    /**
     * The icon argument is ignored in this stub, whereas B4A shows it in the box.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              android.graphics.Bitmap icon, BA ba) {
        return Msgbox.showModal(ba, message, title, positive, cancel, negative);
    }

    // ---- Wait For and Sleep

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
        ba.waitFor(event, rsub, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rsub.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, Math.max(0, milliseconds));
    }

    // ---- calls between modules

    /** The module class a name (case-insensitive) or a Class stands for. */
    static Class<?> moduleClass(Object component) throws ClassNotFoundException {
        if (component instanceof Class)
            return (Class<?>) component;
        return Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(component).toLowerCase(BA.cul));
    }

    static Object staticField(Class<?> cls, String name) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The BA whose subs a call reaches: a class instance's own, or the module's process BA (null when it has none yet). */
    public static BA targetBA(Object component) throws ClassNotFoundException {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        return (BA) staticField(moduleClass(component), "processBA");
    }

    private static Object callSub(Object component, String sub, Object... args) {
        try {
            BA target = targetBA(component);
            if (target == null)
                return "";
            return target.raiseEvent2(null, true, sub, false, args);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) {
        return callSub(component, sub, arg1);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(component, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg1) {
        callSubDelayed(ba, component, sub, arg1);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, arg1, arg2);
    }

    /**
     * Posts the call. An activity that is not in front is started (unless already starting) and the
     * call waits for its resume; a service that is not running is started first.
     */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    final Runnable call = new Runnable() {
                        public void run() {
                            callSub(component, sub, args);
                        }
                    };
                    if (component instanceof B4AClass) {
                        call.run();
                        return;
                    }
                    Class<?> cls = moduleClass(component);
                    if (Activity.class.isAssignableFrom(cls)) {
                        BA target = (BA) staticField(cls, "processBA");
                        if (staticField(cls, "mostCurrent") != null && target != null && !target.isActivityPaused()) {
                            call.run();
                            return;
                        }
                        ArrayList<Runnable> calls = BA.pendingCalls.get(cls.getName());
                        if (calls == null) {
                            BA.pendingCalls.put(cls.getName(), calls = new ArrayList<Runnable>());
                            StartActivity(ba, cls);
                        }
                        calls.add(call);
                        return;
                    }
                    if (Service.class.isAssignableFrom(cls) && staticField(cls, "mostCurrent") == null)
                        StartService(ba, cls);
                    call.run();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, moduleClass(activity));
        Context c = ba.currentActivity();
        if (c == null) {
            c = BA.applicationContext;
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(i);
    }

    /** Runs a service in this process: creates it (once), then hands it the start. */
    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        // Unlike B4A, which asks Android to start the service, this stub makes the service object
        // itself, attaches the application context by reflection, and calls onCreate and
        // onStartCommand directly on the calling thread, always with flags 0 and start id 1.
        Class<?> cls = moduleClass(service);
        try {
            Service s = (Service) staticField(cls, "mostCurrent");
            if (s == null) {
                s = (Service) cls.getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(s, BA.applicationContext);
                s.onCreate();
            }
            s.onStartCommand(new Intent(BA.applicationContext, cls), 0, 1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
