package app.topup;

import app.payment3.CheckoutState;
import app.ui.events.TopUpEventType;
import hooks.ValueMapper;

import java.util.Optional;

/**
 * The top-up screen's steps, picked by kind: 0 shows the wallet amount the repository reports,
 * 1 keeps the id of a newly created order on the request and locks the confirm control while it
 * is paid, 2 goes on with the checkout's status, 3 unlocks the confirm control once the attempt
 * ended, 4 closes the screen on a completed top up, 5 logs a failed one.
 */
public final class TopUpCallback implements io.reactivex.rxjava3.functions.Consumer<Object>,
        io.reactivex.rxjava3.functions.Function<Object, Object>, io.reactivex.rxjava3.functions.Action {
    public final TopUpPresenter presenter;
    public final int kind;

    public TopUpCallback(TopUpPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.show(TopUpEventType.SHOW_AMOUNT, value);
                return;
            case 1: {
                Optional<?> orderId = (Optional<?>) new ValueMapper(9).apply(value);
                orderId.ifPresent(id -> presenter.topUpRequest.orderId = String.valueOf(id));
                presenter.confirmLocked = true;
                presenter.show(TopUpEventType.ENABLE_CONFIRM, false);
                return;
            }
            case 4:
                presenter.close();
                return;
            default:
                presenter.logger.error("Wallet top up failed.", (Throwable) value);
        }
    }

    @Override
    public Object apply(Object state) {
        return presenter.handlePaymentResult((CheckoutState) state, presenter.topUpRequest.method);
    }

    @Override
    public void run() {
        presenter.confirmLocked = false;
        presenter.show(TopUpEventType.ENABLE_CONFIRM, true);
    }
}
