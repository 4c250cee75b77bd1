package driverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import app.dialogs.ActionDialog;
import app.model.NotificationMessage;
import app.session.SessionManager2;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A server notice still on its way when the main screen closes (its dialog on the shown screen: MenuScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class ServerDialogTest {
    @Test
    public void aNoticeStillOnItsWayWhenTheMainScreenClosesShowsNoDialogOnIt() throws InterruptedException {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
        ActivityController<DriverMainActivity> main = Robolectric.buildActivity(DriverMainActivity.class).setup();
        NotificationMessage message = new NotificationMessage();
        message.title = "Airport";
        // The link's thread hands the notice on; the driver leaves the main screen before the main thread takes it.
        Thread link = new Thread(() -> session.dispatch(message));
        link.start();
        link.join();
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.get().getHost().getDialogs().currentDialog);
    }
}
