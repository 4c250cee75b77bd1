package app.cardscan.ui;

import com.stripe.android.stripecardscan.cardscan.CardScanSheet$Companion$activityResultContract$1;

/**
 * One activity result contract object is shared by all instances. Each instance keeps its own
 * resultHolder, which starts as null.
 */
public final class ScanSheetState {
    public static final CardScanSheet$Companion$activityResultContract$1 activityResultContract = new CardScanSheet$Companion$activityResultContract$1();

    public g.h_2 resultHolder;
}
