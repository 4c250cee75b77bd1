// Stand-in for the Stripe SDK's StripeIntent.Status as the files name it (Stripe is not served): its values are Vg.c_2.
package com.stripe.android.model;

public final class StripeIntent$Status {
    public static final Vg.c_2 b = Vg.c_2.PROCESSING;

    private StripeIntent$Status() {
    }

    public static Vg.c_2[] values() {
        return Vg.c_2.values();
    }
}
