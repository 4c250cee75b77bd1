package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.OrderCancel;
import app.data.OrderStatus;
import app.data.OrderUpdate;
import app.driver.details.ArrivalCountdownTask;
import app.driver.details.RouterTwo;
import app.model.AccountId;
import app.model.OrderRequest;
import app.session.SessionManager2;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import messaging.IncomingMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order dispatch assigns reaches the main screen's trip screen, and the trip's statuses go back to dispatch. */
@RunWith(RobolectricTestRunner.class)
public class ActiveOrderTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    private final SessionManager2 session = (SessionManager2) app.appContext().sessionManager;
    private final DriverMainActivity activity = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
    private final DriverAppStateRouter router = activity.getHost().getRouter();

    private void send(OrderUpdate message, long id, OrderStatus status) {
        message.orderId = new AccountId(id);
        message.status = status;
        session.dispatch(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAssignedOrderOpensTheTripScreenWhichHearsItsUpdatesAndItsCancel() {
        send(new OrderUpdate(), 41L, OrderStatus.ASSIGNED);
        RouterTwo trip = (RouterTwo) router.child;
        assertEquals(new AccountId(41L), trip.conversation.getAccount().accountId);
        assertEquals(DriverAppStateRouter.State.ON_THE_WAY, router.state);

        send(new OrderUpdate(), 41L, OrderStatus.STARTED);
        assertSame(trip, router.child);
        assertTrue(trip.stage instanceof ArrivalCountdownTask);

        send(new OrderCancel(), 41L, OrderStatus.CANCELLED_BY_DISPATCHER);
        assertEquals(OrderStatus.CANCELLED_BY_DISPATCHER, trip.conversation.getStatus());
        assertNull(trip.stage);
        assertEquals(DriverAppStateRouter.State.NONE, router.state);
        assertNull(router.child);
    }

    @Test
    public void theTripsSwipeSendsTheNextStatusToDispatch() {
        List<IncomingMessage> sent = new ArrayList<>();
        session.onLinkChanged(sent::add);
        send(new OrderUpdate(), 42L, OrderStatus.STARTED);
        ((RouterTwo) router.child).confirm();
        shadowOf(Looper.getMainLooper()).idle();

        OrderRequest request = (OrderRequest) sent.get(sent.size() - 1);
        assertEquals("42", request.tenant);
        assertEquals(OrderStatus.ARRIVED, request.status);
    }
}
