package app.driver.details;

import app.context.AppContext;
import app.order.ChatConversation;

/** The overview screen of one order: what it shows is the order it was opened for. */
public final class OrderOverviewPresenter extends BaseScreen {
    public final ChatConversation order;

    public OrderOverviewPresenter(AppContext context, ChatConversation order) {
        super(context);
        this.order = order;
    }
}
