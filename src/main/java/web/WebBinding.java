package web;

import android.app.Activity;
import android.webkit.WebView;

import com.lanviren.taxi.driver.R;

import widgets.Coordinator;

/**
 * Widgets of the web page screen: its toolbar and the web view.
 */
public final class WebBinding {
    public final Coordinator toolbar;
    public final WebView webView;

    public WebBinding(Activity activity) {
        this.toolbar = new Coordinator(activity, R.id.webToolbar, 0);
        this.webView = activity.findViewById(R.id.webView);
    }
}
