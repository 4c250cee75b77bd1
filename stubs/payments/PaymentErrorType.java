// Stand-in for the Stripe SDK's PaymentIntent.Error.Type (not served).
package payments;

public enum PaymentErrorType {
    CardError
}
