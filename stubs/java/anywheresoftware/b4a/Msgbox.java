// Stand-in for the B4A runtime (anywheresoftware.b4a): message boxes. A modal box waits for its
// answer in a nested loop that the host (the device stand-in, a test) may take over.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog modal;

    /** Runs the app until done() holds; the default pumps the main thread's queue. */
    public interface ModalHost {
        void runUntil(java.util.function.BooleanSupplier done);
    }

    public static ModalHost host = new ModalHost() {
        public void runUntil(java.util.function.BooleanSupplier done) {
            try {
                MessageQueue q = Looper.myQueue();
                Method next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
                while (!done.getAsBoolean()) {
                    Message m = (Message) next.invoke(q);
                    if (m == null)
                        return;
                    m.getTarget().dispatchMessage(m);
                }
            } catch (Exception e) {
                throw BA.toRuntime(e);
            }
        }
    };

    static Context contextOf(BA ba) {
        Activity a = ba.currentActivity();
        return a != null ? a : ba.context;
    }

    /** Shows a box; buttons with empty text are left out. The listener gets the DialogResponse value. */
    public static AlertDialog show(BA ba, CharSequence msg, CharSequence title, String positive, String cancel,
                                   String negative, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(contextOf(ba)).setMessage(msg).setCancelable(false);
        if (title != null && title.length() > 0)
            b.setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            b.setNegativeButton(negative, listener);
        AlertDialog d = b.create();
        d.show();
        return d;
    }

    /** Shows a modal box and returns the pressed button (DialogResponse.POSITIVE, DialogInterface.BUTTON_NEUTRAL for Cancel, or DialogResponse.NEGATIVE). */
    public static int showModal(BA ba, CharSequence msg, CharSequence title, String positive, String cancel, String negative) {
        final int[] answer = {Integer.MIN_VALUE};
        AlertDialog previous = modal;
        modal = show(ba, msg, title, positive, cancel, negative, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                answer[0] = which;
            }
        });
        final AlertDialog mine = modal;
        mine.setCancelable(true); // back closes it, answering Cancel
        mine.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (answer[0] == Integer.MIN_VALUE)
                    answer[0] = DialogInterface.BUTTON_NEUTRAL;
            }
        });
        host.runUntil(() -> answer[0] != Integer.MIN_VALUE);
        modal = previous;
        if (mine.isShowing())
            mine.dismiss();
        return answer[0] == Integer.MIN_VALUE ? DialogInterface.BUTTON_NEUTRAL : answer[0];
    }

    /** Closes the modal box that is open, answering it with Cancel. */
    public static void dismiss(boolean closeAll) {
        if (modal != null && modal.isShowing()) {
            isDismissing = true;
            modal.dismiss();
        }
    }
}
