// Stand-in for the Stripe SDK's Stripe3ds2TransactionActivity (not served): the 3-D Secure 2 challenge screen.
package com.stripe.android.payments.core.authentication.threeds2;

public class Stripe3ds2TransactionActivity extends androidx.activity.ComponentActivity {
}
