// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.Timer), written from this app's callers: raises <event>_tick on the main looper while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, eventName + "_tick", false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        BA.handler.removeCallbacks(tick);
        if (enabled)
            BA.handler.postDelayed(tick, interval);
    }
}
