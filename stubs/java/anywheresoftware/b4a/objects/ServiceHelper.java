// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ServiceHelper): starts the starter service
// before an activity's first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ServiceHelper {
    public static class StarterHelper {
        private static boolean started;

        /** Runs the starter service once, in this process, before the first activity lays out. Returns true: the caller posts its layout wait. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean notUsed) {
            if (!started) {
                started = true;
                try {
                    Common.StartService(processBA, "starter");
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            return true;
        }
    }
}
