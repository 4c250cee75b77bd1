/*
 * Tests how UrlPresenter handles OPEN_URL and CLOSE actions on a plain activity. A URL whose
 * externalBrowser parameter is TRUE starts an ACTION_VIEW intent with the URL unchanged. A value
 * of no loads the URL in the WebView found on the activity. A URL that can't be parsed loads in
 * the WebView even when it asks for the browser, and CLOSE finishes the activity.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import actions.UrlAction;
import actions.UrlActionType;
import com.lanviren.taxi.driver.R;
import core.AppComponent;
import core.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformLinkTest {

    @Test
    public void aPlatformLinkOpensInTheBrowserOnlyWhenItAsksTo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UrlPresenter presenter = new UrlPresenter(new AppContext(new AppComponent(RuntimeEnvironment.getApplication())));
        // The presenter gets the activity through this supplier; the WebView is looked up only
        // after attach.
        presenter.attach(() -> activity);
        WebView web = activity.findViewById(R.id.webView);

        presenter.handleAction(new UrlAction(UrlActionType.OPEN_URL, "https://platform.test/help?externalBrowser=TRUE"));
        // The next started activity is the intent the presenter launched through the activity.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://platform.test/help?externalBrowser=TRUE", browser.getDataString());

        presenter.handleAction(new UrlAction(UrlActionType.OPEN_URL, "https://platform.test/help?externalBrowser=no"));
        assertEquals("https://platform.test/help?externalBrowser=no", shadowOf(web).getLastLoadedUrl());

        // A link that can't be read still opens in the app.
        presenter.handleAction(new UrlAction(UrlActionType.OPEN_URL, "https://platform.test/a b?externalBrowser=true"));
        // The space makes the URL unreadable, so its externalBrowser=true is ignored and the
        // WebView gets the string exactly as given.
        assertEquals("https://platform.test/a b?externalBrowser=true", shadowOf(web).getLastLoadedUrl());

        presenter.handleAction(new UrlAction(UrlActionType.CLOSE, null));
        assertTrue(activity.isFinishing());
    }
}
