/*
 * Drives the main screen and the on-the-way screen it opens by feeding order updates through the
 * session manager, then checks the on-the-way screen's arrival banner. Every update goes through
 * send, which builds an OrderUpdate, dispatches it and idles the main looper so the resulting UI
 * work has run before the test asserts. Each test first assigns order 0 and clicks the main
 * screen's second action. It then builds the on-the-way activity from the intent that click
 * started, so the click must come before the build.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.data.OrderStatus;
import app.data.OrderUpdate;
import app.model.AccountId;
import app.session.SessionManager2;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The running order's screens as the main screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class TripScreensTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    /**
     * The object send hands each built update to; the tests reach the screens only through this
     * dispatch.
     */
    private final SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
    /**
     * setup() takes the activity through create, start and resume, so its second action view
     * exists before a test clicks it.
     */
    private final DriverMainActivity main = Robolectric.buildActivity(DriverMainActivity.class).setup().get();

    private void assign(long id) {
        send(id, OrderStatus.ASSIGNED);
    }

    private void send(long id, OrderStatus status) {
        OrderUpdate message = new OrderUpdate();
        message.orderId = new AccountId(id);
        message.status = status;
        session.dispatch(message);
        // Idling runs the tasks queued on the main looper that are due by the current clock, so
        // changes posted by dispatch are done before the next assertion; delayed tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onArrivalTheOnTheWayScreenShowsTheCustomerNotifiedBannerFor5800Ms() {
        // The dispatch service's own order (id 0) tells its customer of the arrival.
        assign(0L);
        ((TextView) main.getSecondActionTextView().getValue()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The activity is built from the started intent, so it sees whatever the main screen put
        // into it for order 0.
        DriverOnTheWayActivity onTheWay = Robolectric.buildActivity(DriverOnTheWayActivity.class, intent).setup().get();
        View banner = onTheWay.findViewById(R.id.onTheWayAnimated);
        assertEquals(View.GONE, banner.getVisibility());

        // The banner hides 5.8 s after it shows, which is some time while the arrival is handled.
        long before = SystemClock.uptimeMillis();
        // The banner is shown somewhere between before and after, so its hide time lies in [before
        // + 5800, after + 5800].
        send(0L, OrderStatus.ARRIVED);
        long after = SystemClock.uptimeMillis();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Running the clock to before + 5799 stops short of the earliest possible hide; with
        // before at 1000 the clock ends at 6799, so the banner must still show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(before + 5_799 - SystemClock.uptimeMillis()));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Running to after + 5800 reaches the latest possible hide time, so the delayed hide must
        // have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(after + 5_800 - SystemClock.uptimeMillis()));
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** An arrival sent again (as after a reconnect) leaves the banner hidden once its time is over. */
    @Test
    public void anArrivalSentAgainDoesNotShowTheBannerAgain() {
        assign(0L);
        ((TextView) main.getSecondActionTextView().getValue()).performClick();
        DriverOnTheWayActivity onTheWay = Robolectric.buildActivity(DriverOnTheWayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        send(0L, OrderStatus.ARRIVED);
        // Six seconds is past the 5.8 s banner time, so the first arrival's hide has run before
        // the repeat is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        send(0L, OrderStatus.ARRIVED);
        assertEquals(View.GONE, onTheWay.findViewById(R.id.onTheWayAnimated).getVisibility());
    }
}
