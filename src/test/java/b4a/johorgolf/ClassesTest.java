/*
 * Calls classes that no screen calls, building them directly against a logged-in app. Their
 * callbacks go to the test module receiver, whose static got list records each call's arguments.
 * Tests cover popmsg's input checks, clvheader's height as clv scrolls, albdialog's check list and
 * the course detail query.
 */
package b4a.johorgolf;

import static anywheresoftware.b4a.keywords.Common.DipToCurrent;
import static anywheresoftware.b4a.keywords.Common.createMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import device.Device;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The classes no module calls, called as a module would, reporting to the module "receiver". */
public class ClassesTest extends AppTest {
    /**
     * got is static, so it is cleared before each test. receiver also gets a fresh BA, because
     * Device.start clears process statics.
     */
    @Before
    public void startReceiver() {
        receiver.got.clear();
        receiver.processBA = new BA(RuntimeEnvironment.getApplication(), null, null, "b4a.johorgolf", "b4a.johorgolf.receiver");
        // loadHtSubs finds _x_results and _hdr_updateheaderheight by name, matching the event
        // prefixes "x" and "hdr" used below.
        receiver.processBA.loadHtSubs(receiver.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp") // not the layout's design height
    public void popupOkRefusesEmptyAndWrongLengthThenReports2() throws Exception {
        Device d = login("M1001", "pass123");
        home h = (home) d.top();
        popmsg p = new popmsg();
        // With event prefix "x", the popup's result arrives at receiver._x_results.
        p._initialize(h.activityBA, "Receiver", "x", h._activity);
        // The trailing 6 is the length checked on OK, as the 12345 case shows.
        p._getinputtext("Enter the 6-digit code", "", "OK", "", "NUMBER", true, 6);
        d.settle();
        assertEquals("Enter the 6-digit code", d.text("lblpopupmsg"));
        View ok = d.find("btnok");
        // At the configured 700dp height, the OK button's bottom must be 10 dip above its parent's
        // actual height, so it follows the real size.
        assertEquals(((View) ok.getParent()).getHeight() - DipToCurrent(10), ok.getBottom()); // at panel1's bottom
        d.tap("btnok");
        assertEquals("Please input value before proceed.", d.message());
        d.answer("OK");
        d.type("txtinput", "12345");
        d.tap("btnok");
        assertEquals("Please input 6 characters", d.message());
        d.answer("OK");
        // Neither refusal reaches receiver.
        assertTrue(receiver.got.isEmpty());
        d.type("txtinput", "123456");
        d.tap("btnok");
        // Valid input reports result 2 with the typed text, and the popup closes.
        assertEquals(2, receiver.got.get(0)[0]);
        assertEquals("123456", receiver.got.get(0)[1]);
        assertFalse(d.screen().contains("lblpopupmsg"));
    }

    @Test
    public void headerShrinksBetweenItsLimitsAsTheListScrolls() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlgolf");
        booking b = (booking) d.top();
        clvheader c = new clvheader();
        B4XViewWrapper header = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b._pnlheader.getObject());
        // The header is bound to the booking screen's header panel and list, with event prefix
        // "hdr".
        c._initialize(b.activityBA, "Receiver", "hdr", header, b._clv);
        c._resize(b._clv._asview().getWidth(), b._clv._asview().getHeight());
        d.settle();
        for (int offset : new int[] {90, 300, 600, 0})
            c._scrollchanged(DipToCurrent(offset));
        java.util.List<Object> tops = new ArrayList<>();
        for (Object[] call : receiver.got)
            tops.add((Integer) call[0] / DipToCurrent(1) + "dip " + call[1]);
        // The recorded tops stay between 80 dip at ratio 1.0 and 40 dip at ratio 0.0.
        assertEquals("[80dip 1.0, 60dip 0.5, 40dip 0.0, 60dip 0.5]", tops.toString());
        booking._activity_resume();
        d.settle();
        // After resume, the list sits below a 60 dip header and is 60 dip shorter.
        assertEquals(DipToCurrent(60), b._clv._sv.getTop());
        assertEquals(b._clv._asview().getHeight() - DipToCurrent(60), b._clv._sv.getHeight());
    }

    @Test
    public void checkListReturnsTheCheckedItemsWithTheirRemarks() throws Exception {
        Device d = login("M1001", "pass123");
        home h = (home) d.top();
        albdialog a = new albdialog();
        a._initialize(h.activityBA, "Receiver", "x", h._activity);
        List items = new List();
        items.Initialize();
        for (String s : new String[] {"Buggy", "Caddy", "Umbrella"})
            items.Add(createMap(new Object[] {"Display", s, "OpenItem", s.equals("Caddy") ? "1" : "0"}).getObject());
        a._getchecklist("Extras", items, "Cancel", "OK", "");
        d.settle();
        // l#1 and l#2 check Caddy and Umbrella. Caddy's row then grows to 100 dip with a remark
        // field, txt#1, which gets the typed text.
        d.tap("l#1");
        d.tap("l#2");
        assertEquals(DipToCurrent(100), a._clvselect._getpanel(1).getHeight());
        d.type("txt#1", "Ali");
        // The OK button is found by its text and clicked directly, not through tap.
        for (View v : d.views())
            if (v instanceof Button && ((Button) v).getText().toString().equals("OK"))
                v.performClick();
        d.settle();
        assertEquals(1, receiver.got.get(0)[0]);
        // Result 1 carries only the checked items with their remarks; Umbrella's remark is empty.
        assertEquals("[{Value=Caddy, Remark=Ali}, {Value=Umbrella, Remark=}]", ((List) receiver.got.get(0)[1]).getObject().toString());
    }

    @Test
    public void courseDetailAnswersTheCoursesRow() throws Exception {
        Device d = login("M1001", "pass123");
        // The course detail for C02 reports through receiver._x_results as result 1 and a list of
        // rows.
        common._db._getgolfcoursedetail("Receiver", "x", "C02");
        d.settle();
        assertEquals(1, receiver.got.get(0)[0]);
        java.util.Map<?, ?> row = (java.util.Map<?, ?>) ((List) receiver.got.get(0)[1]).Get(0);
        assertEquals("Lake Course", row.get("Name"));
        assertEquals(15, row.get("Interval"));
    }
}
