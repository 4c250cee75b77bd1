// Stand-in for the Stripe SDK's SetupIntent (not served): status, payment method, next-action data and last error.
package payments;

/**
 * Keeps only these four values, while the Stripe SDK's SetupIntent also carries its id, client
 * secret, usage and more.
 */
public final class SetupIntentModel implements PaymentFlowIntent {
    public final Vg.c_2 intentStatus;
    public final Method intentPaymentMethod;
    public final Object actionData;
    public final Error<SetupErrorType> lastSetupError;

    public SetupIntentModel(Vg.c_2 intentStatus, Method intentPaymentMethod, Object actionData, Error<SetupErrorType> lastSetupError) {
        this.intentStatus = intentStatus;
        this.intentPaymentMethod = intentPaymentMethod;
        this.actionData = actionData;
        this.lastSetupError = lastSetupError;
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
