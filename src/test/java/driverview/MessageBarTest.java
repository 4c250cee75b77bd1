package driverview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.model.ServerTextMessage;
import app.session.SessionManager2;
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's text message shows in the main screen's message bar until its time is up. */
@RunWith(RobolectricTestRunner.class)
public class MessageBarTest {
    @Test
    public void aServerTextShowsInTheMessageBarForFiveSeconds() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
        DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
        ViewGroup root = activity.findViewById(R.id.message_bar_root);

        ServerTextMessage message = new ServerTextMessage();
        message.text = "Go to the airport";
        session.dispatch(message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, root.getChildCount());
        assertEquals("Go to the airport", ((MessageBottomBarLayout) root.getChildAt(0)).textView.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, root.getChildCount());
    }
}
