package webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import base.ViewHost;
import com.lanviren.taxi.driver.R;
import screens.ScreenView;
import viewstate.SortKind;
import web.WebBinding;
import web.WebPage;

/**
 * Screen that shows a web page in the app (kind 5: a link from the platform). A link meant for the
 * browser is handed to it.
 */
public final class WebScreenView extends ScreenView {
    public final int kind;

    public WebScreenView(ViewHost host, int kind) {
        super(host);
        this.kind = kind;
        Activity activity = host.getActivity();
        activity.setContentView(R.layout.web_screen);
        this.binding = new WebBinding(activity);
    }

    @Override
    public void render(Object kind, Object value) {
        if (kind == SortKind.POST_URL) {
            ((WebBinding) binding).webView.loadUrl(((WebPage) value).url);
        } else if (kind == SortKind.OPEN_URL_EXTERNAL) {
            host.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) value)));
        }
    }
}
