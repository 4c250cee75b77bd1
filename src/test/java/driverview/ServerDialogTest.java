package driverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
}
