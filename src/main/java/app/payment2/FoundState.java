package app.payment2;

import app.rx.subject.EventSubject;

/**
 * The session's orders as they change: the current list, each order as it changes, and the
 * orders' status events. The session hands them in; order screens watch them through
 * app.map.view.OrderSource.
 */
public class FoundState {
    public final relays.StateRelay<java.util.List<Object>> orders = relays.StateRelay.create();
    public final Qh.h_2<Object> changes = new Qh.h_2<>();
    public final EventSubject statuses = new EventSubject();

    /** An order changed: it goes to the order screens watching it. */
    public void orderChanged(Object order) {
        changes.e(order);
    }
}
