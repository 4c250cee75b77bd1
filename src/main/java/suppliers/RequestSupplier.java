package suppliers;

import app.payment.ChatEventSource;
import java.util.function.Supplier;

/** Reads a value of a top-up request (kind 4: the order it already has, or null). */
public final class RequestSupplier implements Supplier<Object> {
    public final ChatEventSource request;
    public final int kind;

    public RequestSupplier(ChatEventSource request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return request.orderId;
    }
}
