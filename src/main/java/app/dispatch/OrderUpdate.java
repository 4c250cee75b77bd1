package app.dispatch;

import app.updates.ScreenUpdate;

/** An order's new state as the dispatch server sent it. */
public final class OrderUpdate implements ScreenUpdate {
    public final Object order;

    public OrderUpdate(Object order) {
        this.order = order;
    }
}
