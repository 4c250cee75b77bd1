package registry;

import api.PaymentService;

/** Where the wallet's payment data comes from: the backend's payment service. */
public final class PaymentDataSource {
    public final PaymentService service;

    public PaymentDataSource(PaymentService service) {
        this.service = service;
    }
}
