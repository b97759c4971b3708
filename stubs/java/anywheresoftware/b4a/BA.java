// Stand-in for the B4A runtime (anywheresoftware.b4a): the context each module, activity and class
// instance runs in. It finds subs by lower-case name, raises events, and resumes the subs that wait for them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** The activity BA that was resumed last: dialogs and activity starts use it when their own BA has none. */
    public static WeakReference<BA> lastActivityBA = new WeakReference<BA>(null);
    private static Exception lastException;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    /** The activity's or service's process BA; null for a process BA itself. */
    public final BA processBA;
    /** The class instance whose subs this BA calls; null for modules, whose subs are static. */
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, ArrayList<Waiting>> waitForEvents = new HashMap<String, ArrayList<Waiting>>();
    private boolean activityPaused;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** Calls (CallSubDelayed) for an activity that is paused or not yet created, by class name; run on its next resume. */
    public static final HashMap<String, ArrayList<Runnable>> pendingCalls = new HashMap<String, ArrayList<Runnable>>();

    private static class Waiting {
        final ResumableSub rsub;
        final Object senderFilter;

        Waiting(ResumableSub rsub, Object senderFilter) {
            this.rsub = rsub;
            this.senderFilter = senderFilter;
        }
    }

    /** A process BA (vg null, processBA null) or an activity BA (context is the activity). */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (applicationContext == null && context != null)
            applicationContext = context.getApplicationContext();
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA != null)
            this.htSubs = processBA.htSubs;
    }

    /** A class instance's BA. */
    public BA(BA parentBA, Object classInstance, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.vg = parentBA.vg;
        this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
        this.eventsTarget = classInstance;
        this.className = className;
        this.htSubs = htSubs;
        this.sharedProcessBA = parentBA.sharedProcessBA;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The BA that owns the module's subs and waiting subs: an activity BA hands on to its process BA. */
    public BA moduleBA() {
        return eventsTarget == null && activity != null && processBA != null ? processBA : this;
    }

    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
        if (!paused) {
            BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
            if (a != null)
                lastActivityBA = new WeakReference<BA>(a);
            final ArrayList<Runnable> calls = pendingCalls.remove(className);
            if (calls != null) {
                handler.post(new Runnable() {
                    public void run() {
                        for (Runnable r : calls)
                            r.run();
                    }
                });
            }
        }
    }

    public boolean isActivityPaused() {
        return moduleBA().activityPaused;
    }

    /** The activity this BA shows on, or the one resumed last. */
    public Activity currentActivity() {
        if (activity != null && !activity.isFinishing())
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        if (a != null && a.activity != null && !a.activity.isFinishing())
            return a.activity;
        a = lastActivityBA.get();
        return a == null ? null : a.activity;
    }

    public boolean runHook(String hookName, Object target, Object[] args) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void waitFor(String event, ResumableSub rsub, Object senderFilter) {
        BA owner = moduleBA();
        String key = event.toLowerCase(cul);
        ArrayList<Waiting> list = owner.waitForEvents.get(key);
        if (list == null)
            owner.waitForEvents.put(key, list = new ArrayList<Waiting>());
        list.add(new Waiting(rsub, senderFilter));
    }

    /** Takes the first sub that waits for this event and accepts this sender, if any. */
    private ResumableSub takeWaiting(String key, Object sender) {
        ArrayList<Waiting> list = waitForEvents.get(key);
        if (list == null)
            return null;
        for (Iterator<Waiting> it = list.iterator(); it.hasNext(); ) {
            Waiting w = it.next();
            if (w.senderFilter == null || w.senderFilter == sender
                    || (sender instanceof ObjectWrapper && ((ObjectWrapper<?>) sender).getObjectOrNull() == w.senderFilter)) {
                it.remove();
                return w.rsub;
            }
        }
        return null;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromUI(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                                final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissing, params);
            }
        });
        return null;
    }

    /**
     * Resumes a sub that waits for the event, else calls the sub of that name (a missing sub does
     * nothing). Events of an activity BA go to its module.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        BA owner = moduleBA();
        String key = event.toLowerCase(cul);
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            ResumableSub rsub = owner.takeWaiting(key, sender);
            if (rsub != null) {
                rsub.resume(owner, params);
                return null;
            }
            Method m = owner.htSubs == null ? null : owner.htSubs.get(key);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + key + " was not found.");
                return null;
            }
            Object[] args = params == null ? new Object[0] : params;
            if (m.getParameterTypes().length != args.length) {
                Log.w("B4A", "sub " + key + " takes " + m.getParameterTypes().length + " arguments, not " + args.length);
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : owner.eventsTarget, args);
        } catch (InvocationTargetException e) {
            throw toRuntime(e.getCause());
        } catch (Exception e) {
            throw toRuntime(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    static RuntimeException toRuntime(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    public void setLastException(Exception e) {
        lastException = e;
        if (e != null)
            Log.w("B4A", "exception: " + e);
    }

    public static Exception getLastException() {
        return lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        String s = String.valueOf(o);
        if (s.equals("true"))
            return true;
        if (s.equals("false"))
            return false;
        throw new RuntimeException("Cannot parse: " + s + " as boolean");
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** A sub that waits (Wait For, Sleep): the generated code keeps its place in state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
