// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.streams.File), written from this app's callers: asset and internal-file locations.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class File {
    /** Assets are read from the APK here, never unpacked: common._webviewassetfile reads this through JavaObject. */
    public static String virtualAssetsFolder = null;
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }
    public static String Combine(String dir, String name) { return new java.io.File(dir, name).toString(); }
    public static String getUnpackedVirtualAssetFile(String name) { return name; }

    /** Opens an asset or a real file. */
    public static InputStream openInput(String dir, String name) throws IOException {
        if (!ASSETS.equals(dir))
            return new FileInputStream(new java.io.File(dir, name));
        return BA.applicationContext.getAssets().open(name);
    }
}
