package app.map.view;

import app.payment2.FoundState;
import app.rx.Single;
import app.rx.subject.EventSubject;

/** What the order screens watch of the session's orders (SessionComponents hands one to each). */
public final class OrderSource implements EtaTracker {
    public final FoundState state;
    /** Where the order screens' trip ratings go (set by whoever builds the session). */
    public app.repository.RatingRepository repository;

    public OrderSource(FoundState state) {
        this.state = state;
        this.repository = state.ratings;
    }

    /** Every order as it changes. */
    public qh.k<Object> changes() {
        return state.changes;
    }

    /** The orders' status events, where the card leaves its order (as the on-the-way screen does on statusStream); its changes come through orderChanges. */
    public qh.k<Object> updates() {
        return qh.k.from(state.statuses.subject);
    }

    /** The changes of one order (the same object). */
    public qh.k<Object> orderChanges(Object order) {
        return new Dh.d_2(state.changes, (io.reactivex.rxjava3.functions.Predicate<Object>) changed -> changed == order, 5);
    }

    public qh.k<Object> observe(Object order) {
        return orderChanges(order);
    }

    /** The session's current orders. */
    public Single subscribeUpdates() {
        java.util.List<Object> orders = state.orders.G();
        return Single.just(orders != null ? orders : java.util.Collections.emptyList());
    }

    /** The order's next state (the first change of that order). */
    public Single fetchEstimation(Object order) {
        return Single.from(qh.RxBridge.observable(orderChanges(order)).firstOrError());
    }

    /** The driver's order in progress: the last of the session's orders that is an order conversation in a trip (STARTED to PAYMENT), else the last one, if any. */
    @Override
    public qh.g_2 latestEta() {
        java.util.List<Object> orders = state.orders.G();
        Object current = null;
        Object running = null;
        if (orders != null) {
            for (Object order : orders) {
                if (order instanceof app.order.ChatConversation) {
                    current = order;
                    // A pre-order assigned during a trip comes after it in the list: the trip is still the order in progress.
                    if (app.ride.state.RideStatusSets.transferStates.contains(((app.order.ChatConversation) order).getStatus())) {
                        running = order;
                    }
                }
            }
        }
        current = running != null ? running : current;
        return current != null ? qh.g_2.j(current) : qh.g_2.from(io.reactivex.rxjava3.core.Maybe.empty());
    }

    /** The orders' status events. */
    public EventSubject statusStream() {
        return state.statuses;
    }
}
