package app.events3;

/** Holds how payment confirmation flows run: true for the in-app flow. */
public final class PaymentConfirmationFlowModeContainer {
    public boolean inApp;
}
