// Stand-in for the Stripe SDK's StripeIntent.Status enum under its obfuscated name Vg.c_2 (Stripe is not served).
package Vg;

public enum c_2 {
    CANCELED,
    PROCESSING,
    REQUIRES_ACTION,
    REQUIRES_CONFIRMATION,
    REQUIRES_PAYMENT_METHOD,
    SUCCEEDED,
    REQUIRES_CAPTURE
}
