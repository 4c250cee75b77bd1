package binders;

import api.PaymentService;
import app.topup.TopUpPresenter;
import model.OrderPayment;
import registry.PaymentDataSource;

/**
 * A step bound to its target and one argument when made. Kind 10: the top-up screen pays the
 * order id it is handed, with the screen's saved card and the CVV bound (null when not asked).
 */
public final class BoundFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BoundFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object apply(Object orderId) {
        TopUpPresenter presenter = (TopUpPresenter) target;
        OrderPayment payment = new OrderPayment();
        payment.accountId = presenter.topUpRequest.accountId;
        payment.orderId = (String) orderId;
        payment.amount = presenter.wallet;
        payment.card = presenter.cardSession;
        payment.cvv = (String) argument;
        PaymentService service = ((PaymentDataSource) presenter.paymentRepository.dataSource).service;
        return service.client.api.payOrder(payment);
    }
}
