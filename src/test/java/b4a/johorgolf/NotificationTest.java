package b4a.johorgolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import device.Device;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Drives the Notification tab with push messages from Device.deliver. Each delivery also posts a
 * system notification, read back through Robolectric's notification manager shadow. loginWith
 * delivers numbered messages, and titles and count parse Device.screen lines for row titles and
 * view counts. Tests check newest-first order, the unread badge, marking read on open, deleting
 * from the popup, and marking rows for deletion in edit mode.
 */
public class NotificationTest extends AppTest {
    /** Logs in and delivers messages with ids 101, 102, ... titled T101, T102, ... */
    Device loginWith(int messages) throws Exception {
        Device d = login("M1001", "pass123");
        // Message i gets id and title number 100+i, typed Alert when i is even, else Event. For
        // example, i=3 gives "103", Event, "T103".
        for (int i = 1; i <= messages; i++)
            d.deliver("" + (100 + i), i % 2 == 0 ? "Alert" : "Event", "T" + (100 + i), "Body " + (100 + i));
        return d;
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The titles of the Notification tab's rows, top first. */
    static String titles(Device d) {
        StringBuilder sb = new StringBuilder();
        // (?m) anchors ^ at each line. Only lbltitle lines, indexed or not, with a T-number text
        // are read.
        Matcher m = Pattern.compile("(?m)^lbltitle(#\\d+)? TextView \"(T\\d+)\"").matcher(d.screen());
        while (m.find())
            sb.append(sb.length() > 0 ? " " : "").append(m.group(2));
        return sb.toString();
    }

    /** How many views of this layout name the screen shows. */
    static int count(Device d, String name) {
        // The space after the optional index keeps longer names that share the prefix from being
        // counted.
        return (int) Pattern.compile("(?m)^" + name + "(#\\d+)? ").matcher(d.screen()).results().count();
    }

    @Test
    public void deliveredMessagesAreListedNewestFirstAndCountedOnTheBadge() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlpeerreview");
        // The first message arrives on another screen and the second on home, and both count on
        // the badge.
        d.deliver("101", "Event", "T101", "Club open day on Sunday");
        d.back();
        d.deliver("102", "Alert", "T102", "Palm course closed");
        assertEquals("2", d.text("lblmsgcount"));
        d.tap("pnlmenu2");
        assertEquals("T102 T101", titles(d));
        assertEquals("Club open day on Sunday", d.text("lblbody#1"));
        // Both unread rows show the new-message icon.
        assertEquals(2, count(d, "imgnewmsg"));
        assertNotNull(notifications().getNotification(101));
        assertNotNull(notifications().getNotification(102));
    }

    @Test
    public void openingAMessageMarksItReadLowersTheBadgeAndCancelsItsNotification() throws Exception {
        Device d = loginWith(2);
        d.tap("pnlmenu2");
        // With two messages, the second row is T101. Opening it lowers the badge to 1 and cancels
        // only its notification.
        d.tap("btnselect#1");
        d.find("Body 101"); // by text: the popup's label, which has no layout name
        assertEquals("1", d.text("lblmsgcount"));
        assertEquals(1, count(d, "imgnewmsg"));
        assertNull(notifications().getNotification(101));
        assertNotNull(notifications().getNotification(102));
        d.tap("OK");
        // OK closes the popup without showing Delete.
        assertFalse(d.screen(), d.screen().contains("\"Delete\""));
        // A message arriving while the tab is open goes on top and raises the badge.
        d.deliver("103", "Info", "T103", "Body 103");
        assertEquals("T103 T102 T101", titles(d));
        assertEquals("2", d.text("lblmsgcount"));
    }

    @Test
    public void deleteInTheMessagePopupRemovesThatMessageOnly() throws Exception {
        Device d = loginWith(3);
        d.tap("pnlmenu2");
        // With three messages, the second row is T102, and Delete removes only that one.
        d.tap("btnselect#1");
        d.tap("Delete");
        assertEquals("T103 T101", titles(d));
        assertEquals("2", d.text("lblmsgcount"));
        assertFalse(d.screen(), d.screen().contains("Body 102"));
    }

    @Test
    public void inEditModeTapsToggleMarksAndTheTrashDeletesTheMarkedRows() throws Exception {
        Device d = loginWith(4);
        d.tap("pnlmenu2");
        // A long tap starts edit mode and marks the pressed row, T103, with one cancel icon and a
        // cancel button.
        d.longTap("btnselect#1");
        d.find("btncancel");
        assertEquals(1, count(d, "imgcancel"));
        // Taps toggle marks: row 3 (T101) is marked, and row 0 is marked then unmarked. The badge
        // stays 4 until the trash deletes.
        d.tap("btnselect#3");
        d.tap("btnselect#0");
        d.tap("btnselect#0");
        assertEquals(2, count(d, "imgcancel"));
        assertEquals("4", d.text("lblmsgcount"));
        // In edit mode, pnlmore deletes the marked rows and leaves edit mode.
        d.tap("pnlmore");
        assertEquals("T104 T102", titles(d));
        assertEquals(0, count(d, "imgcancel") + count(d, "btncancel"));
        assertEquals("2", d.text("lblmsgcount"));
    }

    @Test
    public void theEditPopupTurnsOnEditModeAndCancelLeavesItDeletingNothing() throws Exception {
        Device d = loginWith(2);
        d.tap("pnlmenu2");
        d.tap("pnlmore");
        // Edit turns edit mode on, so the next tap marks the row instead of opening it.
        d.tap("Edit");
        assertFalse(d.screen(), d.screen().contains("\"Edit\""));
        d.tap("btnselect");
        assertEquals(1, count(d, "imgcancel"));
        // Cancel leaves edit mode with nothing deleted, so the next tap opens T102 again.
        d.tap("btncancel");
        assertEquals(0, count(d, "imgcancel") + count(d, "btncancel"));
        assertEquals("T102 T101", titles(d));
        d.tap("btnselect");
        d.find("Body 102");
    }
}
