// Stand-in for the Stripe SDK's StripeIntent (not served): Status names the status values (Vg.c_2) as the Kotlin files spell
// them; it is a field, as the name StripeIntent$Status is taken by the Java files' stand-in of the nested enum.
package com.stripe.android.model;

public final class StripeIntent {
    public static final Statuses Status = new Statuses();

    private StripeIntent() {
    }

    public static final class Statuses {
        public final Vg.c_2 RequiresPaymentMethod = Vg.c_2.REQUIRES_PAYMENT_METHOD;
        public final Vg.c_2 RequiresAction = Vg.c_2.REQUIRES_ACTION;

        private Statuses() {
        }
    }
}
