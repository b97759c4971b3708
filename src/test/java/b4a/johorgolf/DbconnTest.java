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

        public void _holes_results() {
            got.append("holes ").append(common._gibookhole).append('\n');
        }
    }

    @Test
    public void repliesReachResultsByDbconnsRules() throws Exception {
        Device d = login("M1002", "pass456");
        Receiver r = new Receiver();
        common._db._getgolfcourse(r, "List");
        d.settle();
        common._db._checkmemberstatus(r, "List", "M9999", "Golf Reservation/Registration");
        d.settle();
        common._db._checkmemberstatus(r, "List", "M1003", "Golf Reservation/Registration");
        d.settle();
        common._db._golfgetbooking(r, "List", "", ""); // M1002's seeded bookings are all past: "No Booking"
        d.settle();
        common._gibookhole = 18;
        common._db._golfvalidateteeholes(r, "Holes", "C02", "2030/01/01", "10", "07:30");
        d.settle();
        assertEquals("1 [{CourseID=C01, Name=Palm Course}, {CourseID=C02, Name=Lake Course}] []\n"
                + "0 Null [Member not found]\n"
                + "0 Null [Membership status is  'Suspended']\n"
                + "0 Null []\n"
                + "holes 9\n", r.got.toString());
    }
}
