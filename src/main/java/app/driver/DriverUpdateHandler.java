/*
 * Paired with the awaited location result in OrderStatusTask's slow path. apply unwraps the
 * Optional it receives and forwards the order id, the StatusHolder and the OrderDetails to
 * SessionManager2.updateOrderStatus. accept logs a failure through the session manager's logger
 * together with the order id and the requested status.
 */
package app.driver;

import app.data.OrderStatus;
import app.session.StatusHolder;
import app.session.SessionManager2;

import app.model.AccountId;
import app.model.OrderDetails;

import app.text.Strings;

import java.util.Optional;

public final class DriverUpdateHandler implements th.h_2, th.f_2 {
    public final SessionManager2 actor;
    public final AccountId orderId;
    public final StatusHolder request;

    public DriverUpdateHandler(SessionManager2 sessionManager2, AccountId accountId, StatusHolder orderRequest) {
        this.actor = sessionManager2;
        this.orderId = accountId;
        this.request = orderRequest;
    }

    @Override // th.f_2
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SessionManager2 sessionManager2 = this.actor;
        sessionManager2.getClass();
        // String.valueOf turns a null id or status into the text "null" instead of failing while
        // the message is built.
        String str = Strings.join("DriverServiceActor.sendUpdateOrderStatus(): order is null, orderId = ", String.valueOf(this.orderId),
                ", status = ", String.valueOf((OrderStatus) this.request.status));
        sessionManager2.logger.error(str, th);
    }

    @Override // th.h_2
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        // An empty Optional becomes a null OrderDetails argument, the same as the direct path's
        // value when no event is present.
        return this.actor.updateOrderStatus(this.orderId, this.request, (OrderDetails) optional.orElse(null));
    }
}
