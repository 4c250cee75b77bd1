package app.driver.details;

import java.util.Optional;

/** The session's current order status (kind 0), empty when there is none. */
public final class OrderStatusMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public OrderStatusMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        return status instanceof Optional ? status : Optional.ofNullable(status);
    }
}
