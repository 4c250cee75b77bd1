package app.router;

import app.context.AppContext;
import app.log.AppLogger;
import app.order.ChatConversation;

/**
 * Opens the screen of the driver's app state (on the way, payment, payment status) for the
 * active order; child is the screen it opened last.
 */
public final class DriverAppStateRouter {
    public final AppContext context;
    public final AppLogger logger = new AppLogger("DriverAppStateRouter");
    public Enum<?> state;
    public ChatConversation activeOrder;
    public Object child;

    public DriverAppStateRouter(AppContext context) {
        this.context = context;
    }
}
