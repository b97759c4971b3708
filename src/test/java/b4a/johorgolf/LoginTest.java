package b4a.johorgolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import device.Device;
import org.junit.Test;

/**
 * Checks login and home's menu. A valid login lands on home with the member's name and id, and a
 * wrong password or empty field stays on login with a message. A saved login skips the login
 * screen at the next start, and menu panels switch tabs and colour their labels. colour reads the
 * first foreground colour span of a label.
 */
public class LoginTest extends AppTest {
    @Test
    public void loginLandsOnHomeWithTheMembersName() throws Exception {
        Device d = login("M1001", "pass123");
        assertTrue(d.screen(), d.top() instanceof home);
        assertEquals("Ahmad Tan", d.text("lblmembername"));
        assertEquals("M1001", d.text("lblmemberid"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLogin() throws Exception {
        Device d = login("M1001", "wrong");
        assertEquals("Invalid user ID or password", d.message());
        assertTrue(d.screen(), d.top() instanceof login);
        d.answer("OK");
        d.type("txtpassword", "");
        d.tap("btnlogin");
        assertEquals("Please enter user ID and password !", d.message());
        assertTrue(d.screen(), d.top() instanceof login);
    }

    @Test
    public void savedLoginSkipsTheLoginScreen() throws Exception {
        // close() ends the process but keeps its files, so the next start finds the saved login.
        login("M1001", "pass123").close();
        Device d = Device.start();
        assertTrue(d.screen(), d.top() instanceof home);
        assertEquals("Ahmad Tan", d.text("lblmembername"));
    }

    static int colour(Device d, String label) {
        Spanned s = (Spanned) ((TextView) d.find(label)).getText();
        return s.getSpans(0, s.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void menuPanelsTurnTheTabsAndHighlightThem() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlmenu3");
        assertEquals("Ahmad Tan", d.text("lblname"));
        assertEquals("M1001", d.text("lblmemberid"));
        assertEquals("Active", d.text("lblaccountstatus"));
        assertEquals(common._headercolor, colour(d, "lblmenu3"));
        // The selected tab's label takes the header colour, and the others are grey.
        assertEquals(0xFF888888, colour(d, "lblmenu1"));
    }
}
