/*
 * Covers the booking flow from the list through tee times to the golfer step. teeTimes picks a
 * course and tomorrow and asks for tee times, tapSlot finds a slot row by its printed text, and
 * addMember fills a golfer slot by member id. Tests check the saved flight on the list and on the
 * server, refusals for missing choices and bad ids, a nine-hole-only slot, and that a picked slot
 * is held from others until back or the end of the countdown. DAY and WEEKDAY are computed once
 * when the class loads.
 */
package b4a.johorgolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import device.Device;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.Test;

public class BookingTest extends AppTest {
    static final LocalDate TOMORROW = LocalDate.now().plusDays(1);
    /**
     * This matches the date picker's row text and the list's date label, both in dd/MM/yyyy form.
     */
    static final String DAY = TOMORROW.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    /**
     * Locale.ENGLISH keeps the weekday name the same whatever the host locale is.
     */
    static final String WEEKDAY = TOMORROW.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    /**
     * SLOT is a row's text as printed, with three spaces between time, tee and session.
     */
    static final String SLOT = "07:20 AM   Tee # 1   Morning", HINT = "Click to insert player";

    /** On booking: picks the course and tomorrow, then checks tee times. */
    static void teeTimes(Device d, String course) throws Exception {
        d.tap("btncourse");
        d.tap(course);
        d.tap("btndate");
        d.tap(DAY + " (" + WEEKDAY + ")");
        d.tap("btnbooking");
    }

    Device booking() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlgolf");
        return d;
    }

    /** Taps a tee-time row, by its name on the screen (its text holds '#'). */
    static void tapSlot(Device d, String text) throws Exception {
        // Screen lines read name, type, then the quoted text. A line ending in the quoted text
        // gives its name, up to the first space and including any #index, which is then tapped.
        // Every matching row is tapped, and no match taps nothing without failing.
        for (String line : d.screen().split("\n"))
            if (line.endsWith(" \"" + text + "\""))
                d.tap(line.substring(0, line.indexOf(' ')));
    }

    static void addMember(Device d, String slot, String id) throws Exception {
        d.tap(slot);
        d.tap("Member");
        // In the member popup, "-#1" is the second view with no layout name, the id field.
        d.type("-#1", id);
        d.tap("OK");
    }

    @Test
    public void bookingMadeThroughTeeTimesShowsInUpcomingAndItsSlotIsNoLongerOffered() throws Exception {
        Device d = booking();
        teeTimes(d, "Palm Course");
        tapSlot(d, SLOT);
        // A freshly picked slot defaults to 18 holes.
        assertEquals("18", d.text("btnholes"));
        addMember(d, "pnlgolfer2", "M1002");
        d.tap("pnlgolfer3");
        d.tap("Guest");
        // Back at the first confirmation keeps bookingstep2 open. OK at the second one submits.
        d.answers.add("back");
        d.tap("btnsubmit");
        assertTrue(d.screen(), d.top() instanceof bookingstep2);
        d.answers.add("OK");
        d.tap("btnsubmit");
        assertTrue(d.screen(), d.top() instanceof booking);
        assertEquals("Palm Course", d.text("lblcourse#2")); // after the two seeded for today
        assertEquals(DAY + ", " + WEEKDAY, d.text("lbldate#2"));
        assertEquals("07:20 AM", d.text("lbltime#2"));
        assertEquals("1", d.text("lbltee#2"));
        // The pax of 3 is the member, M1002 and the guest.
        assertEquals("3", d.text("lblpax#2"));
        teeTimes(d, "Palm Course");
        // The booked tee-1 slot is no longer offered, while tee 10 at the same time still is.
        assertFalse(d.screen().contains(SLOT));
        assertTrue(d.screen().contains("07:20 AM   Tee # 10   Morning"));
    }

    @Test
    public void checkingTeeTimesWithoutDateOrCourseIsRefused() throws Exception {
        Device d = booking();
        // The date is checked before the course, so with neither chosen the date message comes
        // first.
        d.tap("btnbooking");
        assertEquals("Please choose date to proceed !", d.message());
        d.answer("OK");
        d.tap("btndate");
        d.tap(DAY + " (" + WEEKDAY + ")");
        d.tap("btnbooking");
        assertEquals("Please choose course proceed !", d.message());
        d.answer("OK");
        assertTrue(d.top() instanceof booking);
    }

    @Test
    public void refusedGolferIdsAreNotAdded() throws Exception {
        Device d = booking();
        teeTimes(d, "Palm Course");
        tapSlot(d, SLOT);
        addMember(d, "pnlgolfer2", "M1002");
        // Each id is paired with its exact message. Lower-case m1001 is refused as the user's own
        // id and m1002 as a duplicate of M1002, so both checks ignore case.
        String[][] refused = {{"M1003", "Membership status is  'Suspended'"}, {"m1001", "Not allow to enter your membership number"},
                {"m1002", "Membership number already in the list"}};
        for (String[] r : refused) {
            addMember(d, "pnlgolfer3", r[0]);
            assertEquals(r[1], d.message());
            d.answer("OK");
            // After each refusal the slot still shows its hint, so nothing was added.
            assertEquals(HINT, d.text("lblgolfer3"));
        }
    }

    @Test
    public void aSlotAllowingNineHolesOffersNoChoice() throws Exception {
        Device d = booking();
        teeTimes(d, "Lake Course");
        // On this course, the 07:30 tee-10 slot allows nine holes only. The holes button shows 9,
        // and tapping it gives a message instead of a choice.
        tapSlot(d, "07:30 AM   Tee # 10   Morning");
        assertEquals("9", d.text("btnholes"));
        d.tap("btnholes");
        assertEquals("This flight time can only allow 9 holes", d.message());
    }

    /** Whether the server offers tomorrow's Palm Course slot on tee 1 at time to another member. */
    boolean offeredToOthers(String time) throws Exception {
        // Asks for tee times as M1002. TxnDate here keeps ISO dashes, unlike book(). A match needs
        // tee 1 and the time at the start of the ISO date-time.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url()).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"Type\":\"GolfGetTeeTime\",\"Input\":{\"CourseID\":\"C01\",\"TxnDate\":\"" + TOMORROW
                + "\",\"UserName\":\"M1002\"}}").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"TeeBox\":\"1\",\"TeeTime\":\"" + TOMORROW + "T" + time);
    }

    @Test
    public void thePickedSlotIsHeldUntilBackOrTheEndOfTheCountdown() throws Exception {
        Device d = booking();
        teeTimes(d, "Palm Course");
        tapSlot(d, SLOT);
        // Picking a slot holds it: others are not offered it while the golfer step is open, and
        // back releases it.
        assertFalse(offeredToOthers("07:20"));
        d.back();
        assertTrue(d.top() instanceof booking);
        assertTrue(offeredToOthers("07:20"));
        teeTimes(d, "Palm Course");
        tapSlot(d, "07:10 AM   Tee # 1   Morning");
        // 890 seconds in, the timer reads 00:11 and the slot is still held.
        d.waitSeconds(890);
        assertTrue(d.text("lbltimer").endsWith(" 00:11"));
        assertFalse(offeredToOthers("07:10"));
        // OK is queued for the box shown when the countdown ends. After 11 more seconds it has
        // been used, booking is on top and the slot is offered again.
        d.answers.add("OK");
        d.waitSeconds(11);
        assertTrue(d.answers.isEmpty());
        assertTrue(d.screen(), d.top() instanceof booking);
        assertTrue(offeredToOthers("07:10"));
    }
}
