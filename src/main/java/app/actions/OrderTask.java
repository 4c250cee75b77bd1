/*
 * Builds a pre-order screen on demand: each get call pairs the runner's app context with the held
 * order.
 */
package app.actions;

import app.domain.Order;
import app.preorders.ui.PreorderScreen;
import app.ui.factory.ActionRunner;

import java.util.function.Supplier;

/** Kind 0: makes the screen of an assigned pre-order. */
public final class OrderTask implements Supplier {
    public final ActionRunner runner;
    public final Order order;
    public final int kind;

    public OrderTask(ActionRunner runner, Order order, int kind) {
        this.runner = runner;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Nothing is cached, so every get call returns a new screen.
        return new PreorderScreen(runner.appContext, order);
    }
}
