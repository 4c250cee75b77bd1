// Stand-in for the backend's wallet payment calls (the backend and the payment providers are not here): each order
// request gets the next order id; a payment is kept in paid and answered with the checkout state a try or test sets in
// answer. With none set it fails, as no provider is reached: it never reports a payment done by itself. A top-up's fees
// are the wallet data file's (backend.Wallets).
package backend;

import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Payments implements api.PaymentService.Api {
    public final List<model.OrderPayment> paid = new CopyOnWriteArrayList<>();
    public volatile Object answer;
    private final AtomicInteger orders = new AtomicInteger();

    @Override
    public reactive.ResultSource createOrder(model.OrderRequest request) {
        return reactive.ResultSource.of(Single.<Object>just("order-" + orders.incrementAndGet()));
    }

    /** The fees of a top-up by the request's method, as the wallet's data file lists them (backend.Wallets). */
    @Override
    public reactive.ResultSource topUpFees(app.payment.ChatEventSource request) {
        return reactive.ResultSource.of(Single.<Object>just(Wallets.fees(request.method)));
    }

    @Override
    public reactive.ResultSource payOrder(model.OrderPayment payment) {
        paid.add(payment);
        Object state = answer;
        return reactive.ResultSource.of(state == null
                ? Single.error(new UnsupportedOperationException("No payment provider is reached here"))
                : Single.just(state));
    }
}
