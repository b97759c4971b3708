/*
 * Launches without settling, so only the main activity's first layout and image show. Settling
 * then runs pending work until login is on top.
 */
package b4a.johorgolf;

import static org.junit.Assert.assertTrue;

import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsMainLayoutThenLogin() throws Exception {
        Device d = Device.launch();
        assertTrue(d.screen(), d.top() instanceof main);
        assertTrue(d.screen(), d.screen().contains("imageview1 ImageView [image]"));
        d.settle();
        assertTrue(d.screen(), d.top() instanceof login);
    }
}
