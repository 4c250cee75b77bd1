// Stand-in for the Stripe SDK's PaymentIntent (not served): status, payment method, next-action data and last error.
package payments;

/**
 * Keeps only these four values, while the Stripe SDK's PaymentIntent also carries its id, client
 * secret, amount and more.
 */
public final class PaymentIntentModel implements PaymentFlowIntent {
    public final Vg.c_2 intentStatus;
    public final Method intentPaymentMethod;
    public final Object actionData;
    public final Error<PaymentErrorType> lastPaymentError;

    public PaymentIntentModel(Vg.c_2 intentStatus, Method intentPaymentMethod, Object actionData, Error<PaymentErrorType> lastPaymentError) {
        this.intentStatus = intentStatus;
        this.intentPaymentMethod = intentPaymentMethod;
        this.actionData = actionData;
        this.lastPaymentError = lastPaymentError;
    }

    @Override
    public Method paymentMethod() {
        return intentPaymentMethod;
    }

    @Override
    public Object nextActionData() {
        return actionData;
    }

    @Override
    public Vg.c_2 status() {
        return intentStatus;
    }
}
