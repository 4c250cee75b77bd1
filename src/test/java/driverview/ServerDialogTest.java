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

/** The server's notification message shows as a dialog over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ServerDialogTest {
    @Test
    public void aServerNotificationIsShownAsADialogThatItsButtonCloses() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
        DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();

        NotificationMessage message = new NotificationMessage();
        message.title = "Airport";
        message.body = "The queue at terminal 2 is long.";
        session.dispatch(message);
        shadowOf(Looper.getMainLooper()).idle();

        ActionDialog shown = activity.getHost().getDialogs().currentDialog;
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(shown.isShowing());
        assertEquals("Airport", activity.getHost().getDialogs().currentInfo.header);
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
    }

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
