package api;

import model.OrderRequest;
import reactive.ResultSource;

/** The wallet's payment calls to the backend, through its HTTP client. */
public final class PaymentService {
    public final Client client;

    public PaymentService(Api api) {
        this.client = new Client(api);
    }

    /** The HTTP client and the backend API it calls. */
    public static final class Client {
        public final Api api;

        public Client(Api api) {
            this.api = api;
        }
    }

    /** The backend's payment endpoints. */
    public interface Api {
        /** Creates a top-up order on the account; the answer carries the order. */
        ResultSource createOrder(OrderRequest request);

        /** Pays a top-up order (with a saved card and its CVV when given); the answer is the checkout's state. */
        ResultSource payOrder(model.OrderPayment payment);

        /** The fees of a top-up by the request's method: a TRANSACTIONAL app.data.Transaction whose items are its Fees. */
        ResultSource topUpFees(app.payment.ChatEventSource request);
    }
}
