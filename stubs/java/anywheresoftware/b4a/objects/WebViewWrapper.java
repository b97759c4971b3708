// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.WebViewWrapper), written from this app's callers: a WebView that loads a URL.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(Context context) {
        return new WebView(context);
    }

    public void LoadUrl(String url) { getObject().loadUrl(url); }
}
