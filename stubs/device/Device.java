// Stand-in for the device the app runs on: Android's host under Robolectric. It starts the launcher
// activity, keeps the activity stack (starts, finishes, back), prints what the screen shows and acts on
// views by their layout name, from typed commands (run by main) or from tests.
package device;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Device {
    /** The app's modules, whose process-wide statics a new start clears (Robolectric keeps classes loaded between tests). */
    static final String[] MODULES = {"main", "starter", "login", "home", "booking", "bookingstep1", "bookingstep2", "playedinfo",
            "editbooking", "changepwd", "setting", "statement", "qrcode", "webview", "imagedownloader", "firebasemessaging"};

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final List<Boolean> resumed = new ArrayList<>();
    /** Intents for other apps (browser, YouTube), in the order the app sent them. */
    public final List<Intent> outside = new ArrayList<>();
    /** Answers (button texts, or "back") for modal message boxes, taken in order; with none queued, commands are read. */
    public final ArrayDeque<String> answers = new ArrayDeque<>();
    BufferedReader input;

    /** Starts the app through the manifest's launcher activity and runs it until it waits for the user. */
    public static Device start() throws Exception {
        Device d = launch();
        d.settle();
        return d;
    }

    /** Starts the launcher activity and runs only its first layout. */
    public static Device launch() throws Exception {
        Device d = new Device();
        d.open();
        return d;
    }

    void open() throws Exception {
        reset();
        push(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("b4a.johorgolf"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Ends the app's process and starts it again from the launcher, its files kept. */
    public void restart() throws Exception {
        close();
        open();
        settle();
    }

    void reset() throws Exception {
        if (b4a.johorgolf.starter._sql != null && b4a.johorgolf.starter._sql.IsInitialized() && b4a.johorgolf.starter._sql.getObject().isOpen())
            b4a.johorgolf.starter._sql.getObject().close(); // the last start's database, as its process ended
        for (String m : MODULES) {
            Class<?> c;
            try {
                c = Class.forName("b4a.johorgolf." + m);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                switch (f.getName()) {
                    case "processBA": case "previousOne": case "mostCurrent": f.set(null, null); break;
                    case "isFirst": f.set(null, true); break;
                    case "afterFirstLayout": case "processGlobalsRun": case "dontPause": f.set(null, false); break;
                    default:
                }
            }
        }
        Field started = Class.forName("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper").getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
        BA.applicationContext = null;
        BA.pendingCalls.clear();
        BA.lastActivityBA = new java.lang.ref.WeakReference<>(null);
        anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
        anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
        Msgbox.host = done -> {
            try {
                while (!done.getAsBoolean()) {
                    settle();
                    if (done.getAsBoolean())
                        return;
                    if (!answers.isEmpty()) {
                        String a = answers.poll();
                        if (a.equals("back")) back(); else answer(a);
                    }
                    else if (input != null) {
                        print();
                        command(read());
                    }
                    else
                        throw new AssertionError("a message box waits for an answer: " + message());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    void push(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty() && resumed.get(stack.size() - 1)) {
            stack.get(stack.size() - 1).pause();
            resumed.set(stack.size() - 1, false);
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        resumed.add(true);
    }

    /** Runs the main looper, the app's started and finished activities and the HTTP replies, until nothing is left to do. */
    public void settle() throws Exception {
        for (int round = 0; round < 2000; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            boolean changed = false;
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                changed = true;
                if (started.getComponent() != null && started.getComponent().getPackageName().equals("b4a.johorgolf"))
                    push(started);
                else
                    outside.add(started);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    changed = true;
                    if (resumed.get(i))
                        stack.get(i).pause();
                    if (!a.isDestroyed())
                        stack.get(i).stop().destroy();
                    closeBoxes(a);
                    stack.remove(i);
                    resumed.remove(i);
                }
            }
            if (!stack.isEmpty() && !resumed.get(stack.size() - 1)) {
                changed = true;
                stack.get(stack.size() - 1).resume();
                resumed.set(stack.size() - 1, true);
            }
            boolean busy = b4a.johorgolf.httputils2service._pendingjobs() > 0;
            if (busy)
                Thread.sleep(5);
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (!changed && !busy && (next == 0 || next > android.os.SystemClock.uptimeMillis() + 100))
                return;
        }
    }

    /** Lets the given seconds pass on the app's clock, running what falls due. */
    public void waitSeconds(int seconds) throws Exception {
        long end = android.os.SystemClock.uptimeMillis() + seconds * 1000L;
        for (long now; (now = android.os.SystemClock.uptimeMillis()) < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, end - now)));
            settle();
        }
    }

    /** Closes the app as its process ends: its activities are destroyed; its files stay for a new start. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (resumed.get(i))
                stack.get(i).pause();
            if (!stack.get(i).get().isDestroyed())
                stack.get(i).stop().destroy();
            closeBoxes(stack.get(i).get());
        }
        stack.clear();
        resumed.clear();
    }

    /** A box goes with its screen: closes the message boxes that the activity owns. */
    void closeBoxes(Activity a) {
        for (Dialog d : dialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && c != a)
                c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == a)
                d.dismiss();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing())
                shown.add(d);
        return shown;
    }

    /** The message box in front, or null. */
    Dialog front() {
        List<Dialog> ds = dialogs();
        return ds.isEmpty() ? null : ds.get(ds.size() - 1);
    }

    /** The views of the screen, front first: each visible view that has a layout name or shows text. */
    public List<View> views() {
        List<View> all = new ArrayList<>();
        List<Dialog> ds = dialogs();
        for (int i = ds.size() - 1; i >= 0; i--)
            collect(ds.get(i).getWindow().getDecorView(), all);
        if (top() != null)
            collect(top().getWindow().getDecorView(), all);
        return all;
    }

    static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (LayoutBuilder.viewNames.containsKey(v) || v instanceof EditText || (v instanceof TextView && ((TextView) v).getText().length() > 0))
            out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    static String nameOf(View v) {
        String n = LayoutBuilder.viewNames.get(v);
        return n == null ? "-" : n;
    }

    /** What the screen shows: the activity, then each view as name, type and text. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + (top() == null ? "(no activity)" : top().getClass().getSimpleName()) + "\n");
        java.util.HashMap<String, Integer> count = new java.util.HashMap<>();
        for (View v : views()) {
            String n = nameOf(v);
            int i = count.merge(n, 1, Integer::sum) - 1;
            sb.append(n).append(i > 0 ? "#" + i : "").append(' ').append((v instanceof anywheresoftware.b4a.BALayout ? "Panel" : v.getClass().getSimpleName()));
            if (v instanceof TextView)
                sb.append(" \"").append(((TextView) v).getText()).append('"');
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null || v.getBackground() instanceof android.graphics.drawable.BitmapDrawable)
                sb.append(" [image]");
            sb.append('\n');
        }
        return sb.toString();
    }

    /** A name and, at its end only, "#" and the index of the view among those of that name. */
    static final java.util.regex.Pattern INDEXED = java.util.regex.Pattern.compile("(.*?)(?:#(\\d+))?");

    /** The view named so on the screen, a view with no layout name by its text; "name#2" is the third of that name.
     *  With a message box in front, only its views are found: the box takes the taps. */
    public View find(String name) {
        java.util.regex.Matcher p = INDEXED.matcher(name);
        p.matches();
        int want = p.group(2) != null ? Integer.parseInt(p.group(2)) : 0;
        Dialog box = front();
        List<View> vs = new ArrayList<>();
        if (box == null)
            vs = views();
        else
            collect(box.getWindow().getDecorView(), vs);
        for (View v : vs)
            if ((nameOf(v).equals(p.group(1).toLowerCase()) || nameOf(v).equals("-") && v instanceof TextView && ((TextView) v).getText().toString().equals(p.group(1))) && want-- == 0)
                return v;
        throw new AssertionError("no view " + name + " on the screen:\n" + screen());
    }

    public String text(String name) {
        return ((TextView) find(name)).getText().toString();
    }

    /** Taps the view: the tap goes to it or to the nearest parent that takes taps. */
    public void tap(String name) throws Exception {
        View v = find(name);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Swipes a finger left or right across the view by half the screen's width. */
    public void swipe(String name, String direction) throws Exception {
        View v = find(name);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        float dx = (direction.equals("left") ? -0.25f : 0.25f) * top().getWindow().getDecorView().getWidth();
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 50 * i, actions[i], x + dx * i, y, 0);
            top().dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    public void longTap(String name) throws Exception {
        View v = find(name);
        while (!v.isLongClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performLongClick();
        settle();
    }

    public void type(String name, String text) throws Exception {
        ((EditText) find(name)).setText(text);
        settle();
    }

    /** Presses back: the message box in front takes it, else the top activity. */
    public void back() throws Exception {
        Dialog box = front();
        if (box != null) {
            box.onBackPressed();
            settle();
            return;
        }
        Activity a = top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Presses the button of that text on the message box in front. */
    public void answer(String button) throws Exception {
        Dialog d = front();
        if (d == null)
            throw new AssertionError("no message box on the screen");
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            Button b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : null;
            if (b != null && b.getVisibility() == View.VISIBLE && b.getText().toString().equalsIgnoreCase(button)) {
                b.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no button " + button + " on the message box");
    }

    /** Delivers a push message (data keys id, type, title, body) to the app, as the push service would. */
    public void deliver(String id, String type, String title, String body) throws Exception {
        anywheresoftware.b4a.objects.FirebaseNotificationsService.deliver(java.util.Map.of("id", id, "type", type, "title", title, "body", body));
        settle();
    }

    /** The text of the message box in front, or null. */
    public String message() {
        Dialog box = front();
        if (box == null)
            return null;
        TextView t = box.findViewById(android.R.id.message);
        return t == null ? "" : t.getText().toString();
    }

    String read() throws Exception {
        System.out.print("> ");
        System.out.flush();
        String line = input.readLine();
        return line == null ? "quit" : line.trim();
    }

    /** Runs one typed command; false for quit. */
    boolean command(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        try {
            switch (w[0]) {
                case "": case "screen": break;
                case "tap": tap(line.substring(4).trim()); break;
                case "long": longTap(line.substring(5).trim()); break;
                case "swipe": swipe(w[1], w.length > 2 ? w[2] : "left"); break;
                case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                case "back": back(); break;
                case "restart": restart(); break;
                case "answer": answer(line.substring(7).trim()); break;
                case "wait": waitSeconds(Integer.parseInt(w[1])); break;
                case "message": w = line.split("\\s+", 5); deliver(w[1], w[2], w[3], w.length > 4 ? w[4] : ""); break;
                case "quit": return false;
                default:
                    System.out.println("commands: screen | tap NAME[#i] | long NAME[#i] | swipe NAME[#i] left|right | type NAME[#i] TEXT | back | restart | answer BUTTON | wait SECONDS | message ID TYPE TITLE BODY | quit");
                    return true;
            }
        } catch (AssertionError | RuntimeException e) {
            System.out.println("! " + e.getMessage());
        }
        print();
        return true;
    }

    void print() {
        System.out.print(screen());
        if (message() != null)
            System.out.println("[message box] " + message());
        for (android.service.notification.StatusBarNotification n : RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class).getActiveNotifications())
            System.out.println("[notification " + n.getId() + "] " + n.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + n.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        for (Intent i : outside)
            System.out.println("[sent to another app] " + i.getAction() + " " + i.getData());
        outside.clear();
    }

    @Test
    public void session() throws Exception {
        Device d = start();
        d.input = new BufferedReader(new InputStreamReader(System.in));
        d.print();
        while (d.command(d.read())) {
        }
    }

    /** The start command: the booking server stand-in, then the app under Robolectric. */
    public static void main(String[] args) throws Exception {
        server.BookingServer srv = server.BookingServer.start(Integer.getInteger("server.port", 8765));
        System.setProperty("johorgolf.host", srv.url());
        System.out.println("booking server stand-in at " + srv.url());
        org.junit.runner.Result r = JUnitCore.runClasses(Device.class);
        for (org.junit.runner.notification.Failure f : r.getFailures())
            System.out.println(f.getTrace());
        int failures = r.getFailureCount();
        srv.stop();
        System.exit(failures == 0 ? 0 : 1);
    }
}
