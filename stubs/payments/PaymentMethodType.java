// Stand-in for the Stripe SDK's PaymentMethod.Type (not served): whether a type supports next actions.
package payments;

public enum PaymentMethodType {
    Card(true);

    public final boolean supportsActions;

    PaymentMethodType(boolean supportsActions) {
        this.supportsActions = supportsActions;
    }
}
