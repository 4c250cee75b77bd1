/*
 * Supplier that builds a fresh OrderDetailsEvent around the stored action on each get() call.
 */
package app.driver.binding;

import java.util.function.Supplier;

import app.events4.OrderDetailsAction;
import app.events4.OrderDetailsEvent;

public final class ViewModelSupplier implements Supplier {
    public final int selector;
    public final OrderDetailsAction action;

    public ViewModelSupplier(OrderDetailsAction action, int i) {
        this.selector = i;
        this.action = action;
    }

    @Override
    public final Object get() {
        // All three branches build the same event, so the selector does not change the result; the
        // second argument is always null.
        switch (this.selector) {
            case 0:
                return new OrderDetailsEvent(this.action, null);
            case 1:
                return new OrderDetailsEvent(this.action, null);
            default:
                return new OrderDetailsEvent(this.action, null);
        }
    }
}
