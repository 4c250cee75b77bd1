// Stand-in for the Stripe SDK's CardNumberEditText (not served): the card number field; g0 is the value its lazy hands out.
package com.stripe.android.view;

import android.content.Context;

public class CardNumberEditText extends StripeEditText {
    public Object g0;

    public CardNumberEditText(Context context) {
        super(context);
    }
}
