package app.topup;

import app.data.PaymentMethod;
import reactive.ResultValue;

import java.util.Optional;

/**
 * The outcome of a top-up paid on a provider's own screen or by a payment event (kind 1 Apple
 * Pay's event, 2 mobile money, 3 Pix, 4 Fawry): what the provider answered, or a rejected top up
 * when it answered nothing.
 */
public final class PaymentResultMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final TopUpPresenter presenter;
    public final PaymentMethod method;
    public final int kind;

    public PaymentResultMapper(TopUpPresenter presenter, PaymentMethod method, int kind) {
        this.presenter = presenter;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object apply(Object outcome) {
        Object value = outcome instanceof Optional ? ((Optional<?>) outcome).orElse(null) : outcome;
        if (value == null) {
            return ResultValue.failure(new TopUpRejectedException("Top up not completed by " + method, null));
        }
        return ResultValue.success(value);
    }
}
