package app.driver.details;

import app.context.AppContext;
import app.order.ChatConversation;

/** The screen of the driver assigned to an order; the flag is what its opener passes (true from the order screens). */
public final class DriverPresenter extends BaseScreen {
    public final ChatConversation order;
    public final boolean flag;

    public DriverPresenter(AppContext context, ChatConversation order, boolean flag) {
        super(context);
        this.order = order;
        this.flag = flag;
    }
}
