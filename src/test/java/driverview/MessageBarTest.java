package driverview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.model.ServerTextMessage;
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.DriverRun;

/** The server's text message shows in the main screen's message bar until its time is up. */
@RunWith(RobolectricTestRunner.class)
public class MessageBarTest {
    @Test
    public void aServerTextShowsInTheMessageBarForFiveSeconds() throws Exception {
        try (DriverRun run = new DriverRun()) {
            DriverMainActivity activity = run.toMainScreen();
            ViewGroup root = activity.findViewById(R.id.message_bar_root);
            ServerTextMessage message = new ServerTextMessage();
            message.text = "Go to the airport";
            run.getServer().push(message);
            // The message arrives through the link, so the looper is idled until the bar gains a
            // child.
            run.await(() -> root.getChildCount() == 1);
            assertEquals("Go to the airport", ((MessageBottomBarLayout) root.getChildAt(0)).textView.getText().toString());
            // Moves the main looper's clock forward five seconds, running tasks posted with delays
            // within that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(0, root.getChildCount());
        }
    }
}
