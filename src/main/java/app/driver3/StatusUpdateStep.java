package app.driver3;

import app.model.AccountId;
import app.model.ActionType;
import app.model.OrderRequest;
import app.model.StatusReason;
import app.session.SessionManager2;
import app.session.StatusHolder;
import io.reactivex.rxjava3.core.Single;
import reactive.Binder;

/** Tells dispatch about the order's new status (kind 2); answers that it was taken once the request is sent. */
public final class StatusUpdateStep implements th.h_2<Object, Object> {
    public final SessionManager2 manager;
    public final StatusHolder state;
    public final AccountId orderId;
    public final StatusReason reason;
    public final int kind;

    public StatusUpdateStep(SessionManager2 manager, StatusHolder state, AccountId orderId, StatusReason reason, int kind) {
        this.manager = manager;
        this.state = state;
        this.orderId = orderId;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object apply(Object order) {
        OrderRequest request = new OrderRequest(String.valueOf(orderId.value));
        request.action = String.valueOf(state.status).startsWith("CANCEL") ? ActionType.CANCEL : ActionType.FINISH;
        request.comment = reason != null ? reason.describe() : null;
        request.status = (app.data.OrderStatus) state.status;
        return Binder.of(manager.sendRequest(request).rx().andThen(Single.just(new app.data.StatusResult(true))));
    }
}
