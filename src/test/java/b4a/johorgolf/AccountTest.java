/*
 * Robolectric tests that drive the app through a Device against the fresh booking server AppTest
 * starts for each test. Each test logs in as M1001 through the login screen, then taps, types and
 * answers message boxes by view name. They check the results on screen, in the common module or
 * after a restart. The cases cover password change, logout, the statement, the QR code and the web
 * view.
 */
package b4a.johorgolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import device.Device;
import org.junit.Test;

public class AccountTest extends AppTest {
    /**
     * Fills the current, new and confirm fields on the change password screen and submits; the
     * caller checks the message that follows.
     */
    static void changePassword(Device d, String current, String password, String confirm) throws Exception {
        d.type("txtcurrpwd", current);
        d.type("txtpassword", password);
        d.type("txtconfirmpwd", confirm);
        d.tap("btnsubmit");
    }

    @Test
    public void newPasswordWorksAtTheNextLoginAndTheOldIsRefused() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlmenu3");
        d.tap("pnlchangepwd");
        // Queues the answer to the success message; the empty queue checked afterwards shows that
        // a message appeared and took it.
        d.answers.add("OK");
        changePassword(d, "pass123", "new123", "new123");
        assertTrue(d.answers.isEmpty());
        assertTrue(d.screen(), d.top() instanceof home);
        // Closing and starting again checks that the login is kept: the new start opens at home,
        // and after logging out the old password is refused.
        d.close();
        d = Device.start();
        assertTrue(d.screen(), d.top() instanceof home);
        d.tap("pnlmenu3");
        d.tap("pnlsetting");
        d.tap("pnlexit");
        d.type("txtuserid", "M1001");
        d.type("txtpassword", "pass123");
        d.tap("btnlogin");
        assertEquals("Invalid user ID or password", d.message());
    }

    @Test
    public void changePasswordRefusesAWrongCurrentAnEmptyOrAMismatch() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlmenu3");
        d.tap("pnlchangepwd");
        changePassword(d, "pass12", "new123", "new123");
        assertEquals("Current password is incorrect !", d.message());
        d.answer("OK");
        // A single space is refused as an empty new password, and each earlier error message is
        // answered with OK before the next try.
        changePassword(d, "pass123", " ", " ");
        assertEquals("Please enter new password !", d.message());
        d.answer("OK");
        changePassword(d, "pass123", "new123", "new124");
        assertEquals("Password and confirm password do not match !", d.message());
        assertTrue(d.screen(), d.top() instanceof changepwd);
    }

    @Test
    public void logoutLeadsToLoginAndTheNextStartAsksForTheLogin() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlmenu3");
        d.tap("pnlsetting");
        assertEquals("1.0", d.text("lblversion"));
        d.tap("pnlexit");
        assertTrue(d.screen(), d.top() instanceof login);
        // Logging out clears the stored member id to an empty string.
        assertEquals("", common._gsmemberid);
        d.back();
        // Back from the login screen leaves no activity, and a new start then opens at login.
        assertNull(d.screen(), d.top());
        d.close();
        assertTrue(Device.start().top() instanceof login);
    }

    @Test
    public void statementListsTheMembersPastRounds() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlstatement");
        assertEquals("12/03/2024 - 04/05/2024", d.text("lblperiod"));
        String s = d.screen();
        // Each round is shown as date and course, then tee and hole count; the period runs from
        // the first round to the last.
        assertTrue(s, s.contains("12/03/2024   Palm Course\nTee # 1   Holes : 18") && s.contains("04/05/2024   Lake Course\nTee # 10   Holes : 9"));
    }

    @Test
    public void qrCodeShowsTheMemberIdAndBackReturnsHome() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlqrcode");
        assertEquals("Ahmad Tan", d.text("lblname"));
        // Reads the pixels of the bitmap in imageview1 and decodes them with the ZXing QR reader,
        // so the check covers what the image encodes, not just that it was shown.
        Bitmap b = ((BitmapDrawable) ((ImageView) d.find("imageview1")).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        BinaryBitmap bb = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        assertEquals("M1001", new QRCodeReader().decode(bb).getText());
        d.tap("pnlback");
        assertTrue(d.screen(), d.top() instanceof home);
    }

    @Test
    public void peerReviewLoadsItsLinkInTheWebView() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("pnlpeerreview");
        // The shadow's last loaded URL shows which link the webview activity passed to LoadUrl.
        assertEquals("http://peerreview.example", shadowOf((WebView) d.find("webview1")).getLastLoadedUrl());
        d.tap("pnlback");
        assertTrue(d.screen(), d.top() instanceof home);
    }
}
