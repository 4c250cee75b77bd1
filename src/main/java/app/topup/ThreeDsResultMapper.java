package app.topup;

import app.data.PaymentMethod;
import app.payment3.CheckoutState;
import reactive.ResultValue;

import java.util.Optional;

/**
 * The outcome of a checkout's 3-D Secure page (kind 0 the wallet providers' pages, 1 a card's):
 * the checkout once the page answered, a rejected top up when it was left without an answer
 * (closed without a result: CANCEL_3DS).
 */
public final class ThreeDsResultMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final TopUpPresenter presenter;
    public final CheckoutState state;
    public final PaymentMethod method;
    public final int kind;

    public ThreeDsResultMapper(TopUpPresenter presenter, CheckoutState state, PaymentMethod method, int kind) {
        this.presenter = presenter;
        this.state = state;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object apply(Object outcome) {
        Object value = outcome instanceof Optional ? ((Optional<?>) outcome).orElse(null) : outcome;
        if (value == null || Boolean.FALSE.equals(value) || value instanceof app.dialogs.ThreeDsResult) {
            return ResultValue.failure(new TopUpRejectedException("3DS not completed on wallet topUp by " + method, state.errorCode));
        }
        return ResultValue.success(state);
    }
}
