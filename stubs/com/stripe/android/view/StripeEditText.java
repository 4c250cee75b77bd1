// Stand-in for Stripe's StripeEditText: a plain EditText.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Lacks Stripe's error state and listeners.
 */
public class StripeEditText extends AppCompatEditText {
    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
