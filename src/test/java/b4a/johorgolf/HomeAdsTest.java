package b4a.johorgolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import device.Device;
import java.util.Map;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, so that the images' pixels are real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAdsTest extends AppTest {
    /** The server's ads in its order: site link, then the colour of its image (0 = no image). */
    static final Object[][] ADS = {{"https://example.com/promo", 0x2E7D32}, {"https://example.com/proshop", 0x1565C0},
            {"https://www.youtube.com/watch?v=course-tour", 0xF9A825}, {"https://www.youtube.com/watch?v=example", 0xC62828},
            {"https://example.com/", 0x6A1B9A}, {"https://example.com/events", 0x00838F}, {"https://example.com/members", 0}};

    static String link(Object value) {
        // Only rows holding a single ad have a map value to read SiteLink from.
        return (String) ((Map<?, ?>) value).get("SiteLink");
    }

    @Test
    public void adsFillTheListInServerOrderGroupedByAdsIdWithRoundedImages() throws Exception {
        Device d = login("M1001", "pass123");
        // member card, the "Multiple" group 1 (ads 0-2), single rows for ads 3-5, "Multiple" group 5 (ad 6)
        b4a.example3.customlistview list = home.mostCurrent._clvpg1;
        // Index 0, the member card, is skipped by the loop. Group rows hold "", and single rows
        // hold their ad's map, whose link is compared.
        Object[] values = {"", "", ADS[3][0], ADS[4][0], ADS[5][0], ""};
        assertEquals(values.length, list._getsize());
        for (int i = 1; i < values.length; i++)
            assertEquals(values[i], i == 1 || i == 5 ? list._getvalue(i) : link(list._getvalue(i)));
        // group() finds each ad's enclosing horizontal list. Ads 0-2 share one, ad 6 has another,
        // and ads 3-5 have none.
        View group1 = group(d.find("imgads#0")), group5 = group(d.find("imgads#6"));
        assertTrue(group1 != null && group5 != null && group1 != group5);
        for (int i = 1; i < 6; i++)
            assertEquals("ad " + i, i < 3 ? group1 : null, group(d.find("imgads#" + i)));
        for (int i = 0; i < ADS.length; i++) {
            ImageView v = (ImageView) d.find("imgads#" + i);
            if ((int) ADS[i][1] == 0) {
                assertNull(v.getDrawable());
                continue;
            }
            Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
            // OR-ing in 0xFF000000 adds full alpha to match getPixel's ARGB value.
            assertEquals("ad " + i, 0xFF000000 | (int) ADS[i][1], b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
            // >>> 24 keeps only the alpha byte, so 0 means the corner is transparent.
            assertEquals("ad " + i + " corner", 0, b.getPixel(0, 0) >>> 24);
        }
    }

    /** The horizontal list that holds the view, or null. */
    static View group(View v) {
        while (v != null && !(v instanceof HorizontalScrollView))
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    @Test
    public void tappingAnAdOpensWhatItsBrowseTypeSays() throws Exception {
        Device d = login("M1001", "pass123");
        d.tap("imgads#0"); // Webview, in group 1
        assertTrue(d.screen(), d.top() instanceof webview);
        // The webview takes its address from common._weblink.
        assertEquals(ADS[0][0], common._weblink);
        d.back();
        for (int i : new int[]{3, 4}) { // YouTube and Browser, single rows
            d.tap("imgads#" + i);
            // Each tap on an ad opened outside the app adds one intent, taken here in order.
            Intent sent = d.outside.remove(0);
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(ADS[i][0], sent.getDataString());
            // Only the YouTube ad names a package; the browser intent has no component.
            assertEquals(i == 3 ? "com.google.android.youtube" : null, sent.getComponent() == null ? null : sent.getComponent().getPackageName());
        }
        assertTrue(d.top() instanceof home);
    }
}
