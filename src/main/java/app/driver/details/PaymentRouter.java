package app.driver.details;

import app.context.AppContext;
import app.ui.presenter.TripState;

/** The payment stage of the active order, the app state router's child while the order is paid. */
public final class PaymentRouter extends BaseScreen {
    public final TripState trip;
    public final boolean flag;

    public PaymentRouter(AppContext context, TripState trip, boolean flag) {
        super(context);
        this.trip = trip;
        this.flag = flag;
    }
}
