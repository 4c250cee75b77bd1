package app.providers;

import app.callbacks2.OrderPresenter;
import app.order.ChatConversation;
import app.session.SessionManager2;
import app.session.StatusHolder;
import requests.PendingRequest;

import java.util.function.Function;

/** Sends an order screen's finished cancel request (kind 14): the order moves to the request's status. */
public final class ChatProvider implements Function<PendingRequest, Object> {
    public final OrderPresenter presenter;
    public final int kind;

    public ChatProvider(OrderPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(PendingRequest request) {
        SessionManager2 session = presenter.getSessionState();
        StatusHolder update = new StatusHolder(session);
        update.status = request.status;
        // A custom reason's text goes with the update as its comment.
        return session.updateOrderStatus(((ChatConversation) presenter.order).getAccount().accountId, update, app.model.StatusReason.of(request.comment)).e();
    }
}
