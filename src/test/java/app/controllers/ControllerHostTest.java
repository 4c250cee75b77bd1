/*
 * Restores a ControllerHost from a saved bundle that names a controller id, with a screen
 * registered under that id in the app graph's processor, and checks that a pending callback
 * reaches that screen's callback exactly once across repeated dispatches.
 */
package app.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import app.controllers.base.ControllerCallback;
import app.controllers.base.ControllerOwner;
import com.lanviren.taxi.driver.DriverApp;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A controller restored from its saved id takes the callback of the screen kept under it; a pending one runs once. */
@RunWith(RobolectricTestRunner.class)
public class ControllerHostTest {

    @Test
    public void aControllerRestoredFromItsSavedIdRunsItsKeptScreensPendingCallbackOnce() {
        AtomicInteger runs = new AtomicInteger();
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        // Only this screen's callback is used, so its event handler does nothing and it builds no
        // presenter.
        app.work2.BaseScreen kept = new app.work2.BaseScreen(app.appContext()) {
            public void onEvent(app.view.UiEvent event) {}
            public app.presentation.Presenter createPresenter(app.view.ViewContext context) { return null; }
        };
        kept.callback = (ControllerCallback) runs::incrementAndGet;
        // The id 3 here matches the value stored under "controller_id" in the bundle below.
        app.graph().getProcessor().controllers.put(3, kept);
        Bundle saved = new Bundle();
        saved.putInt("controller_id", 3);
        ControllerHost host = new ControllerHost(new ControllerOwner() {});
        assertTrue(host.attach(app, saved));
        // Set directly so the dispatches have a callback waiting.
        host.pendingCallback = true;

        host.dispatchPendingCallback();
        // The second dispatch runs nothing: the first already cleared the flag, which keeps the
        // count at 1.
        host.dispatchPendingCallback();

        assertEquals(1, runs.get());
        assertFalse(host.pendingCallback);
    }
}
