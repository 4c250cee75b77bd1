package app.driver.details;

import app.session.SessionManager2;
import app.session.StatusHolder;
import requests.PendingRequest;

import java.util.function.Function;

/** Sends the order card's finished cancel request (kind 0): the order moves to the request's status, a custom reason's text goes as its comment. */
public final class OrderDetailsCallback implements Function<PendingRequest, Object> {
    public final OrderDetailsPresenter presenter;
    public final int kind;

    public OrderDetailsCallback(OrderDetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(PendingRequest request) {
        SessionManager2 session = presenter.session();
        StatusHolder update = new StatusHolder(session);
        update.status = request.status;
        return session.updateOrderStatus(presenter.orderData.getAccount().accountId, update, app.model.StatusReason.of(request.comment)).e();
    }
}
