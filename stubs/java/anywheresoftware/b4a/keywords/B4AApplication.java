// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.B4AApplication), written from this app's callers: the app's package details.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getVersionName() throws PackageManager.NameNotFoundException {
        return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
    }
}
