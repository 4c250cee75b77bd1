package app.work2;

import app.context.AppContext;
import app.orders.OrderStore;
import app.routes.RouteSource;
import app.screen.ClosingScreen;
import app.styles.ScreenStyle;

/** The payout screen, over an order store or a route source; it ends on the first event its view sends. */
public class PayoutScreen extends ClosingScreen {
    public final Object source;
    public Object mode;
    public ScreenStyle style;

    public PayoutScreen(AppContext appContext, OrderStore orders) {
        super(appContext);
        this.source = orders;
    }

    public PayoutScreen(AppContext appContext, RouteSource route) {
        super(appContext);
        this.source = route;
    }

    public void applyStyle(ScreenStyle style) {
        this.style = style;
    }
}
