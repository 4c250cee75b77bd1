package app.driver.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;
import android.os.SystemClock;

import app.booking.BookingModel;
import app.events.OrderActionEvent;
import app.model.Account;
import app.model.AccountId;
import app.model.TransferPoint;
import app.order.ChatConversation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trip screen's completion steps (PresenterAction) move the swipe along the order's stops. */
@RunWith(RobolectricTestRunner.class)
public class SwipeStepTest {

    private final List<Object[]> events = new ArrayList<>();

    private RouterTwo router(int stops) {
        List<TransferPoint> transfers = new ArrayList<>();
        for (int i = 0; i < stops; i++) {
            Location point = new Location("test");
            point.setLatitude(52.1 + i * 0.01);
            point.setLongitude(13.0);
            transfers.add(new TransferPoint("Stop " + i, point));
        }
        ChatConversation order = new ChatConversation(new Account(new AccountId(7L)), transfers);
        Location here = new Location("test");
        here.setLatitude(52.0);
        here.setLongitude(13.0);
        return new RouterTwo(order, new BookingModel(RuntimeEnvironment.getApplication()),
                SystemClock::uptimeMillis, here, (e, v) -> events.add(new Object[]{e, v}), update -> { });
    }

    private Object last(OrderActionEvent event) {
        Object value = null;
        for (Object[] e : events) {
            if (e[0] == event) value = e[1];
        }
        return value;
    }

    @Test
    public void swipeStepMovesToNextStopUntilTheLast() {
        RouterTwo router = router(3);
        new PresenterAction(router, 3).run();
        assertEquals(1, router.chat.index);
        assertEquals(Boolean.TRUE, last(OrderActionEvent.SET_SWIPE_STATUS));
        new PresenterAction(router, 3).run();
        assertEquals(2, router.chat.index);
        assertEquals(Boolean.FALSE, last(OrderActionEvent.SET_SWIPE_STATUS));
    }

    @Test
    public void dialogStepClearsThePendingDialogAndTheProgress() {
        RouterTwo router = router(1);
        router.pendingDialog = new Object();
        new PresenterAction(router, 0).run();
        assertNull(router.pendingDialog);
        assertEquals(OrderActionEvent.DISMISS_DIALOG, events.get(0)[0]);
        assertEquals(Boolean.FALSE, last(OrderActionEvent.SHOW_PROGRESS));
    }
}
