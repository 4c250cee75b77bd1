// Stand-in for the Stripe card scan SDK's CardScanSheet result contract: opens the scan screen and reads the card number it returns.
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class CardScanSheet$Companion$activityResultContract$1 extends ActivityResultContract<Object, String> {

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(context, CardScanActivity.class);
    }

    /** The card number read, or null when the scan was cancelled or failed. */
    @Override
    public String parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(CardScanActivity.EXTRA_CARD_NUMBER);
    }
}
