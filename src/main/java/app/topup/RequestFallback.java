package app.topup;

import app.payment.ChatEventSource;

/** Kind 0: when creating a top-up order fails, the order id the request already has; without one the error stands. */
public final class RequestFallback implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final ChatEventSource request;
    public final int kind;

    public RequestFallback(ChatEventSource request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) throws Throwable {
        if (request.orderId == null) {
            throw (Throwable) error;
        }
        return request.orderId;
    }
}
