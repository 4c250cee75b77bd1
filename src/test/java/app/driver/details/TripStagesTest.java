/*
 * Robolectric tests drive a RouterTwo through order statuses, location fixes and confirmations,
 * and check only what it reports: each event and value it emits is appended to events, and each
 * status update it requests goes to requests. The router's clock is uptime plus offset, so raising
 * offset makes time pass for clock reads, while idling the main looper runs its scheduled work.
 * The count and last helpers then read those recorded events.
 */
package app.driver.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import app.booking.BookingModel;
import app.data.OrderStatus;
import app.events.OrderActionEvent;
import app.model.Account;
import app.model.AccountId;
import app.model.TransferPoint;
import app.order.ChatConversation;
import app.session.StatusUpdate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripStagesTest {

    /**
     * Each entry is a two-element array of event and value, kept in emission order.
     */
    private final List<Object[]> events = new ArrayList<>();
    private final List<StatusUpdate> requests = new ArrayList<>();
    /**
     * Read on every clock call by the router, so a later increase takes effect without rebuilding
     * it.
     */
    private long offset;

    private static Location at(double lat, double lng) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /** About 111 m per 0.001 degree of latitude. */
    private static Location metresNorth(double metres) {
        // For example, 1 000 m gives latitude 52.0 + 1000 / 111200, about 52.008993;
        // metresNorth(0) is also the router's start location, so these distances are measured from
        // it.
        return at(52.0 + metres / 111_200.0, 13.0);
    }

    private RouterTwo router(int stops) {
        List<TransferPoint> transfers = new ArrayList<>();
        for (int i = 0; i < stops; i++) {
            // Stops are 0.01 degree apart, about 1.1 km, with the first at 52.1, roughly 11 km
            // north of the start.
            transfers.add(new TransferPoint("Stop " + i, at(52.1 + i * 0.01, 13.0)));
        }
        ChatConversation order = new ChatConversation(new Account(new AccountId(7L)), transfers);
        return new RouterTwo(new app.context.AppContext(null, null, null), order, new BookingModel(RuntimeEnvironment.getApplication()),
                () -> SystemClock.uptimeMillis() + offset, metresNorth(0),
                (e, v) -> events.add(new Object[]{e, v}), requests::add);
    }

    private long now() {
        return SystemClock.uptimeMillis() + offset;
    }

    /**
     * Compares by identity, which suits enum constants.
     */
    private int count(OrderActionEvent event) {
        int n = 0;
        for (Object[] e : events) {
            if (e[0] == event) n++;
        }
        return n;
    }

    /**
     * Returns the value of the latest matching emission, or null if the event was never emitted.
     */
    private Object last(OrderActionEvent event) {
        Object value = null;
        for (Object[] e : events) {
            if (e[0] == event) value = e[1];
        }
        return value;
    }

    @Test
    public void arrivedStageWarnsWhenTheDriverLeavesThePickupAndConfirmsCalls() {
        RouterTwo router = router(1);
        router.onStatus(OrderStatus.ARRIVED, now());

        // Far away before ever being near the pickup: no warning.
        router.onLocation(metresNorth(200));
        router.onLocation(metresNorth(400));
        // The 50 m fix is the first near the pickup; returning to 200 m alone still gives no
        // warning.
        router.onLocation(metresNorth(50));
        router.onLocation(metresNorth(200));
        assertEquals(0, count(OrderActionEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP));
        router.onLocation(metresNorth(350));
        router.onLocation(metresNorth(500));
        // The warning is counted once after both the 350 m and 500 m fixes.
        assertEquals(1, count(OrderActionEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP));

        // Within five minutes of arrival the call asks to confirm waiting.
        offset += 4 * 60_000L;
        router.stage.requestConfirmCall();
        assertEquals(1, count(OrderActionEvent.REQUEST_CONFIRM_CALL_WITH_WAITING));
        // Now six minutes after arrival, past the five-minute window, so the plain call
        // confirmation follows.
        offset += 2 * 60_000L;
        router.stage.requestConfirmCall();
        assertEquals(1, count(OrderActionEvent.REQUEST_CONFIRM_CALL));

        // Swiping starts the transfer.
        router.confirm();
        // Index 0 holds the first update the router requested, since onStatus only reports a
        // status and adds none.
        assertEquals(OrderStatus.TRANSFERRING, requests.get(0).status);
    }

    /** On the way to the pickup the stage shows the arrival estimate for the distance left (its swipe: ActiveOrderTest). */
    @Test
    public void onTheWayStageShowsTheArrivalEstimate() {
        RouterTwo router = router(1);
        router.onStatus(OrderStatus.STARTED, now());
        assertEquals("Arrived", last(OrderActionEvent.SET_SWIPE_VALUE));
        assertEquals(Boolean.TRUE, last(OrderActionEvent.SHOW_NAVIGATION));

        router.onLocation(metresNorth(1_000));
        long estimate = (Long) last(OrderActionEvent.SET_PICKUP_TIME);
        // The expected 120 000 ms for 1 000 m is 8.33 m/s, about 30 km/h, with a 2 s tolerance.
        assertTrue(Math.abs(estimate - 120_000L) < 2_000L);
    }

    @Test
    public void theStageActionIsEnabledAtItsDeadline() {
        RouterTwo router = router(1);
        router.onStatus(OrderStatus.ARRIVED, now());
        assertEquals(Boolean.FALSE, last(OrderActionEvent.ENABLE_SWIPE_ACTION));
        // The arrival stage starts a 10 s countdown with its swipe disabled.
        assertEquals(10_000L, last(OrderActionEvent.SET_PICKUP_TIME));
        assertEquals("Start trip", last(OrderActionEvent.SET_SWIPE_VALUE));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000));
        // After 4 s of looper time, 10 000 minus 4 000 leaves 6 000 ms.
        assertEquals(6_000L, last(OrderActionEvent.SET_PICKUP_TIME));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6_000));
        // The further 6 s reaches the 10 s deadline, so the swipe is enabled.
        assertEquals(Boolean.TRUE, last(OrderActionEvent.ENABLE_SWIPE_ACTION));
    }

    @Test
    public void multiStopTripGoesLegByLegToTheSummary() {
        RouterTwo router = router(3);
        router.onStatus(OrderStatus.TRANSFERRING, now());
        assertEquals("Next stop", last(OrderActionEvent.SET_SWIPE_VALUE));

        // A leg ended early asks for confirmation; the confirmed answer (ActionSupplier 16) moves on.
        router.confirm();
        assertEquals(1, count(OrderActionEvent.REQUEST_CONFIRM_SHORT_TRANSFER));
        // The leg index stays at 0 until the confirmation is dispatched.
        assertEquals(0, router.conversation.index);
        router.dispatch(new app.booking.ActionSupplier(16).get());
        assertEquals(1, router.conversation.index);

        offset += RouterTwo.SHORT_TRIP_MILLIS;
        assertEquals(Boolean.TRUE, last(OrderActionEvent.SET_SWIPE_STATUS));
        // With the leg now at least SHORT_TRIP_MILLIS long, confirming moves on without another
        // confirmation request.
        router.confirm();
        assertEquals(2, router.conversation.index);
        assertEquals(Boolean.FALSE, last(OrderActionEvent.SET_SWIPE_STATUS));
        // Index 2 is the last of the three stops, so the swipe now finishes the trip.
        assertEquals("Finish trip", last(OrderActionEvent.SET_SWIPE_VALUE));

        router.confirm();
        // Moving between legs requested no status, so the first recorded request is the summary.
        assertEquals(Arrays.asList(OrderStatus.REVIEW_SUMMARY), Arrays.asList(requests.get(0).status));
    }
}
