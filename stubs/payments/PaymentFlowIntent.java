// Stand-in for the Stripe SDK's StripeIntent interface (not served): the payment method, next-action data and status of a
// payment or setup intent.
package payments;

public interface PaymentFlowIntent {
    Method paymentMethod();

    Object nextActionData();

    Vg.c_2 status();

    /** The Stripe SDK's PaymentMethod: its type. */
    final class Method {
        public final PaymentMethodType type;

        public Method(PaymentMethodType type) {
            this.type = type;
        }
    }

    /** The Stripe SDK's intent error (PaymentIntent.Error / SetupIntent.Error): code, type and message. */
    final class Error<T> {
        public final String code;
        public final T type;
        public final String message;

        public Error(String code, T type, String message) {
            this.code = code;
            this.type = type;
            this.message = message;
        }
    }
}
