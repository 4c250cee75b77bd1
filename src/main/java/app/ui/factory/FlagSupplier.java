/*
 * Supplies a new SeeLaterOfferScreen for the holder's context and order source on each get;
 * selector 0 passes true as the third argument and every other selector passes false.
 */
package app.ui.factory;

import app.callbacks2.SeeLaterOfferScreen;

import java.util.function.Supplier;

import app.orders.OrderSource;

public final class FlagSupplier implements Supplier {
    public final int switching_field;
    public final ContextHolder this_array_id;
    public final OrderSource params;

    public FlagSupplier(ContextHolder holder, OrderSource orderSource, int i) {
        this.switching_field = i;
        this.this_array_id = holder;
        this.params = orderSource;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return new SeeLaterOfferScreen(this.this_array_id.context, this.params, true);
            default:
                return new SeeLaterOfferScreen(this.this_array_id.context, this.params, false);
        }
    }
}
