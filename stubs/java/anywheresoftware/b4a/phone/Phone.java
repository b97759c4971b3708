// Stand-in for the B4A runtime (anywheresoftware.b4a.phone.Phone), written from this app's callers: SDK level, secure settings, a browser intent.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    public int getSdkVersion() { return Build.VERSION.SDK_INT; }

    public String GetSettings(String name) {
        String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        return s == null ? "" : s;
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
    }
}
