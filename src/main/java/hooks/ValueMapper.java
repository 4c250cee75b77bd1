package hooks;

import app.payment.PaymentEvent;

import java.util.Optional;

/**
 * The top-up screen's value steps, picked by kind: 3 formats what is typed in the amount field
 * (its digits only), 9 reads the order id a created order answers with (empty when none), 10 reads
 * a payment event's details.
 */
public final class ValueMapper implements java.util.function.Function<Object, Object>,
        io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                return value == null ? "" : value.toString().replaceAll("[^0-9]", "");
            case 9:
                return value instanceof Optional ? value : Optional.ofNullable(value);
            default:
                return ((PaymentEvent) value).details;
        }
    }
}
