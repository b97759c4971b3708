package b4a.johorgolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import device.Device;
import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void loginLandsOnHomeWithTheMembersName() throws Exception {
        Device d = login("M1001", "pass123");
        assertTrue(d.screen(), d.top() instanceof home);
        assertEquals("Ahmad Tan", d.text("lblmembername"));
        assertEquals("M1001", d.text("lblmemberid"));
    }
}
