package app.driver.details;

import app.context.AppContext;
import app.order.ChatConversation;

/** The payment stage of the active order, the app state router's child while the order is paid. */
public final class PaymentRouter extends BaseScreen {
    public final ChatConversation trip;
    public final boolean flag;

    public PaymentRouter(AppContext context, ChatConversation trip, boolean flag) {
        super(context);
        this.trip = trip;
        this.flag = flag;
    }
}
