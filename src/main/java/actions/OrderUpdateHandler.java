/*
 * Copies state's status onto the order handed to accept, which must be a chats.ChatConversation.
 */
package actions;

import app.model.AccountId;
import app.session.SessionManager2;
import app.session.StatusHolder;

/** Puts the new status on the order found in the local database. */
public final class OrderUpdateHandler implements th.f_2<Object> {
    public final SessionManager2 manager;
    public final AccountId orderId;
    public final StatusHolder state;

    public OrderUpdateHandler(SessionManager2 manager, AccountId orderId, StatusHolder state) {
        this.manager = manager;
        this.orderId = orderId;
        this.state = state;
    }

    /**
     * state.status is read per call, so changes to the holder after construction reach later
     * orders.
     */
    @Override
    public void accept(Object order) {
        ((chats.ChatConversation) order).state = state.status;
    }
}
