// Stand-in for Stripe's bank-account collection screen: registers launchers that record their input.
package com.stripe.android.payments.bankaccount.ui;

import activityresult.ActivityResultLauncher;
import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public class CollectBankAccountActivity extends Activity {
    /** Inputs launched through launchers of this activity. */
    public final List<Object> launched = new ArrayList<>();

    /** Registers for an activity result (registerForActivityResult). */
    public ActivityResultLauncher<Object> s(Object callback, Object contract) {
        return new ActivityResultLauncher<Object>() {
            @Override
            public void launch(Object input) {
                launched.add(input);
            }
        };
    }
}
