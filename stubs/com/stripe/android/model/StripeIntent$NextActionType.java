// Stand-in for the Stripe SDK's StripeIntent.NextActionType as the files name it (Stripe is not served): its values are Bg.h_2.
package com.stripe.android.model;

public final class StripeIntent$NextActionType {
    public static final Bg.h_2 b = Bg.h_2.USE_STRIPE_SDK;

    private StripeIntent$NextActionType() {
    }

    public static Bg.h_2[] values() {
        return Bg.h_2.values();
    }
}
