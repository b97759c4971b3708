package b4a.johorgolf;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import com.sun.net.httpserver.HttpServer;
import device.Device;
import java.net.InetSocketAddress;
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
        for (String rows : new String[] {"{\"MatchStatus\":1,\"ID\":\"M1\"},{\"MatchStatus\":1,\"ID\":\"M2\"}", ""}) {
            byte[] body = ("{\"Status\":true,\"Reason\":\"\",\"Result\":[" + rows + "]}").getBytes();
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.createContext("/", x -> { x.sendResponseHeaders(200, body.length); x.getResponseBody().write(body); x.close(); });
            s.start();
            starter._strhosturl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            common._db._checkmemberstatus(r, "List", "M1", "Golf Reservation/Registration");
            d.settle();
            s.stop(0);
        }
        assertEquals("0 Null [Member not found]\n" // Status false: its Reason
                + "0 Null []\n" // "No Booking": cleared
                + "1 [{MatchStatus=1, ID=M1}, {MatchStatus=1, ID=M2}] []\n" // every row passes: one callback
                + "0 [] []\n", r.got.toString()); // no row: no member
    }
}
