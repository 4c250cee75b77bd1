package app.work4;

import app.context.AppContext;

/** An order's state: the context its screens open in and its listener. */
public class OrderState {
    public final AppContext store;
    public OrderListener listener;

    public OrderState(AppContext store) {
        this.store = store;
    }
}
