package b4a.johorgolf;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import device.Device;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import org.junit.Test;

public class BookingDetailTest extends AppTest {
    /**
     * Sends one request as a JSON body of the form {"Type":type,"Input":{input}}. input is pasted
     * in raw, so callers pass key/value pairs that are already quoted. The whole reply body comes
     * back as text for contains() checks.
     */
    String post(String type, String input) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url()).openConnection();
        c.setDoOutput(true);
        // setDoOutput makes this a POST. Writing the body and then calling getInputStream sends it
        // and reads the reply.
        c.getOutputStream().write(("{\"Type\":\"" + type + "\",\"Input\":{" + input + "}}").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Books tomorrow's flight on the server for member, with one more golfer (a guest when ""). */
    void book(String member, String golfer2, String course, String tee, int holes, String time) throws Exception {
        // TxnDate is tomorrow's ISO date with dashes turned into slashes. Only "Status":true in
        // the reply is checked, so a refusal fails the assertion without its reason.
        assertTrue(post("GolfNewBooking2", "\"CourseID\":\"" + course + "\",\"TxnDate\":\"" + LocalDate.now().plusDays(1).toString().replace('-', '/')
                + "\",\"Session\":\"Morning\",\"TeeBox\":\"" + tee + "\",\"Holes\":" + holes + ",\"TeeTime\":\"" + time + "\",\"AccountID\":\"" + member
                + "\",\"TotalGuest\":2,\"Golfer2MemberID\":\"" + golfer2 + "\"").contains("\"Status\":true"));
    }

    /** M1001 books a flight with M1002, logs in and opens it from booking's list, after the two seeded for today. */
    Device open() throws Exception {
        // This is a two-member flight on course C01, tee 1, 18 holes at 07:00. btnselect#2 is the
        // third select button, because the two seeded rows come first.
        book("M1001", "M1002", "C01", "1", 18, "07:00");
        Device d = login("M1001", "pass123");
        d.tap("pnlgolf");
        d.tap("btnselect#2");
        return d;
    }

    /** The text of the QR code that the detail screen shows. */
    static String qr(Device d) throws Exception {
        // The QR image is the view's background drawable, not an image source. Its ARGB pixels are
        // binarized and decoded, and QRCodeReader throws if it finds no code.
        Bitmap b = ((BitmapDrawable) d.find("imgqr").getBackground()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void detailShowsTheBookingItsQrCodeAndGolfers() throws Exception {
        Device d = open();
        // Passing d.screen() as the message prints the whole screen when the check fails.
        assertTrue(d.screen(), d.top() instanceof playedinfo);
        assertEquals("BOOKING QR CODE", d.text("lblheader"));
        assertEquals("Palm Course", d.text("lblcourse"));
        // The tee box and the 07:00 from book() are shown together, in 12-hour form.
        assertEquals("Tee # 1, 07:00 AM", d.text("lbltee"));
        // The shown reference id must be one of M1001's booking ids on the server, which ties the
        // screen to the booked row.
        assertTrue(post("GolfGetBooking", "\"AccountID\":\"M1001\"").contains("\"BookingID\":\"" + d.text("lblrefid") + "\""));
        // A new booking's QR text is N, the member id, a run of digits and *, separated by bars.
        // It is decoded twice so the failure message shows the actual text.
        assertTrue(qr(d), qr(d).matches("N\\|M1001\\|\\d+\\|\\*"));
        // Holes and golfers are on the next page of the detail screen.
        d.tap("btnnext");
        assertEquals("18", d.text("lblhole"));
        assertEquals("Ahmad Tan", d.text("lblgolfer1"));
        assertEquals("Siti Lim", d.text("lblgolfer2"));
    }

    @Test
    public void aCheckedInBookingShowsItsStatusPasscodeAndFlightQr() throws Exception {
        // The seeded checked-in booking is the first row, so the tap below uses no index.
        Device d = login("M1001", "pass123");
        d.tap("pnlgolf");
        assertEquals("Tee Off", d.text("lblregister"));
        d.tap("btnselect");
        // A checked-in booking shows the flight QR and passcode instead of the booking QR.
        assertEquals("FLIGHT QR CODE", d.text("lblheader"));
        assertEquals("Passcode : 4821", d.text("lblpasscode"));
        assertEquals("CH1001|M1001|C01|10|*", qr(d));
        // Once checked in, the booking offers no edit button but does offer the caddy button.
        assertFalse(d.screen(), d.screen().contains("btnedit"));
        assertTrue(d.screen(), d.screen().contains("btncaddy"));
        // Back returns to the list so the second seeded row can be opened.
        d.back();
        d.tap("btnselect#1"); // a cross-over: no caddy button
        assertFalse(d.screen(), d.screen().contains("btncaddy"));
    }

    @Test
    public void deleteCancelsTheBookingOnlyOnYes() throws Exception {
        Device d = open();
        String id = d.text("lblrefid");
        // Queued answers are used in order by message boxes. Cancel at the confirmation keeps both
        // the booking and the detail screen.
        d.answers.add("Cancel");
        d.tap("btndelete");
        assertTrue(d.screen(), d.top() instanceof playedinfo);
        // Yes cancels the booking. The app returns to the list, the third row is gone, and the
        // server no longer finds the id.
        d.answers.add("Yes");
        d.tap("btndelete");
        assertTrue(d.screen(), d.top() instanceof booking);
        assertFalse(d.screen(), d.screen().contains("btnselect#2"));
        assertTrue(post("GolfGetBookingDetail", "\"BookingID\":\"" + id + "\"").contains("Booking not found"));
    }

    @Test
    public void editChangesHolesAndGolfers() throws Exception {
        Device d = open();
        String id = d.text("lblrefid");
        d.tap("btnedit");
        assertTrue(d.screen(), d.top() instanceof editbooking);
        assertEquals("Siti Lim", d.text("lblgolfer2"));
        // In the holes picker, "-#2" is the third view with no layout name in the box in front.
        d.tap("btnholes");
        d.tap("-#2"); // 9
        d.tap("pnlgolfer3");
        d.tap("-#2"); // Guest
        // The first submit is answered with back, which leaves the confirmation unsaved and keeps
        // the editor open. OK on the second submit saves.
        d.answers.add("back");
        d.tap("btnsubmit");
        assertTrue(d.screen(), d.top() instanceof editbooking);
        d.answers.add("OK");
        d.tap("btnsubmit");
        assertTrue(d.screen(), d.top() instanceof booking);
        // Pax 3 counts the two members plus the added guest. The server detail must agree on both
        // hole and pax.
        assertEquals("3", d.text("lblpax#2"));
        assertTrue(post("GolfGetBookingDetail", "\"BookingID\":\"" + id + "\"").contains("\"Hole\":9,\"Pax\":3"));
        d.tap("btnselect#2");
        d.tap("btnnext");
        assertEquals("9", d.text("lblhole"));
        assertEquals("Guest", d.text("lblgolfer3"));
    }

    @Test
    public void editIsRefusedForAnotherMembersBooking() throws Exception {
        // M1002 owns this flight with M1001 as second golfer, so it appears in M1001's list too.
        // The " +" in the check allows any run of spaces before the owner's id.
        book("M1002", "M1001", "C01", "1", 18, "07:00");
        Device d = login("M1001", "pass123");
        d.tap("pnlgolf");
        d.tap("btnselect#2");
        d.tap("btnnext");
        d.tap("btnedit");
        assertTrue(d.message(), d.message().matches("Not allow to edit booking that belong to membership number +M1002"));
        assertTrue(d.screen(), d.top() instanceof playedinfo);
    }
}
