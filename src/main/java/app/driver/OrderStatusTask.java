/*
 * A Supplier whose get starts an order status update through SessionManager2 and returns the
 * resulting chain. If the current status is in RideStatusSets.transferringStates and the requested
 * status is not, it first waits on LocationTimeouts.withTimeout for the event's details and hands
 * the outcome to DriverUpdateHandler. Otherwise it calls updateOrderStatus directly. In both cases
 * the chain ends with a KindedCallback and a DispatchTask that share one AtomicReference.
 */
package app.driver;

import app.data.OrderStatus;
import app.pay.PayService;
import app.ride.state.RideStatusSets;
import app.session.StatusHolder;
import app.session.SessionManager2;
import app.telemetry.ByteUtils;
import app.engine.TaskDispatcher;

import app.logging.Logger2;

import app.model.AccountId;
import app.model.Event;
import app.model.OrderDetails;

import app.ids.Ids;

import qh.q_2;
import qh.r_2;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class OrderStatusTask implements io.reactivex.rxjava3.functions.Supplier {
    public final SessionManager2 actor;
    public final AccountId orderId;
    public final OrderStatus status;
    public final StatusHolder request;
    public final Event location;
    public final PayService geoService;
    public final q_2 scheduler;

    public OrderStatusTask(SessionManager2 sessionManager2, AccountId accountId, OrderStatus orderStatus, StatusHolder orderRequest, Event event, PayService payService, q_2 scheduler) {
        this.actor = sessionManager2;
        this.orderId = accountId;
        this.status = orderStatus;
        this.request = orderRequest;
        this.location = event;
        this.geoService = payService;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        r_2 binder;
        SessionManager2 sessionManager2 = this.actor;
        sessionManager2.getClass();
        // A new reference is made on each get call and shared only by the two handlers attached at
        // the end, so separate calls share no state.
        AtomicReference atomicReference = new AtomicReference(null);
        Logger2 logger2 = LocationTimeouts.log;
        Set set = RideStatusSets.transferringStates;
        Event event = this.location;
        // Example: status in the set and request.status outside it takes the waiting path; both in
        // the set, or status outside it, takes the direct call.
        boolean contains = set.contains(this.status);
        StatusHolder orderRequest = this.request;
        // Leaving the transferring states waits (with a timeout) for the location details first.
        if (contains && !set.contains((OrderStatus) orderRequest.status)) {
            qh.g_2 withTimeout = LocationTimeouts.withTimeout(event, this.geoService, this.scheduler);
            TaskDispatcher taskDispatcher = new TaskDispatcher(2);
            withTimeout.getClass();
            // The Optional built here holds OrderDetails made from the event's id, or is empty
            // when the event is null.
            r_2 binder2 = ByteUtils.just(new Bh.q_2(withTimeout, taskDispatcher, 1)).d(Optional.ofNullable(event != null ? new OrderDetails(Ids.toUuid(event)) : null));
            DriverUpdateHandler driverUpdateHandler = new DriverUpdateHandler(sessionManager2, this.orderId, orderRequest);
            binder2.getClass();
            binder = ByteUtils.wrap(new Eh.i_2(binder2, driverUpdateHandler, 0));
        } else {
            // Passes the same OrderDetails derived from the event, or null when there is no event.
            binder = sessionManager2.updateOrderStatus(this.orderId, this.request, event != null ? new OrderDetails(Ids.toUuid(event)) : null);
        }
        return ByteUtils.wrap(new Eh.f_2(ByteUtils.wrap(new Eh.g_2(binder, new KindedCallback(1, sessionManager2, atomicReference), 1)), new DispatchTask(0, sessionManager2, atomicReference), 0));
    }
}
