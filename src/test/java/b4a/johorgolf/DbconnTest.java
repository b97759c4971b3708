package b4a.johorgolf;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import device.Device;
import org.junit.Test;

/** dbconn's subs called as the screens call them, answered by the running booking server stand-in. */
public class DbconnTest extends AppTest {
    /** A caller module: records each `<event>_results` as "code rows [common._errmsg]". */
    public static class Receiver extends B4AClass.ImplB4AClass {
        final StringBuilder got = new StringBuilder();

        Receiver() {
            ba = new BA(home.processBA, this, null, "receiver");
            ba.loadHtSubs(getClass());
        }

        public void _list_results(int r, anywheresoftware.b4a.objects.collections.List l) {
            got.append(r).append(' ').append(l == null ? "Null" : l.getObject()).append(" [").append(common._errmsg).append("]\n");
        }
    }

    @Test
    public void repliesReachResultsByDbconnsRules() throws Exception {
        Device d = login("M1002", "pass456");
        Receiver r = new Receiver();
        common._db._checkmemberstatus(r, "List", "M9999", "Golf Reservation/Registration");
        d.settle();
        common._db._golfgetbooking(r, "List", "", ""); // M1002's seeded bookings are all past: "No Booking"
        d.settle();
        assertEquals("0 Null [Member not found]\n" // Status false: its Reason
                + "0 Null []\n", r.got.toString()); // "No Booking": cleared
    }
}
