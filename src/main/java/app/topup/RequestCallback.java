package app.topup;

import app.groups.PaymentGroup;
import app.payment.ChatEventSource;

/**
 * A step of building a top-up request: kind 2 attaches the payment group loaded for it; kind 3
 * goes on with the request once an account screen has returned (its result only tells that the
 * account is set up now).
 */
public final class RequestCallback {
    public final ChatEventSource request;
    public final int kind;

    public RequestCallback(ChatEventSource request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    public final Object apply(Object value) {
        if (kind == 2) {
            // The payment screens read the group under the names they use for it.
            request.group = request.paymentGroup = request.methods = (PaymentGroup) value;
        }
        return request;
    }
}
