package b4a.johorgolf;

import device.Device;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BookingServer;

/** Starts a fresh booking server stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BookingServer server;

    @Before
    public void startServer() throws Exception {
        server = BookingServer.start(0);
        System.setProperty("johorgolf.host", server.url());
    }

    @org.junit.After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app and logs in through the login screen. */
    protected Device login(String user, String password) throws Exception {
        Device d = Device.start();
        d.type("txtuserid", user);
        d.type("txtpassword", password);
        d.tap("btnlogin");
        return d;
    }
}
