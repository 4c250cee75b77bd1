/*
 * Function0 whose invoke result depends on kind. Kind 0 inflates a layout and binds five required
 * child views into a new sg.a_2, with the root cast to ConstraintLayout. Kinds 1 to 4 each return
 * a different view from activity.I().b, and every other kind builds an h_2 from the activity and
 * its l0.
 */
package app.cardscan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stripe.android.camera.scanui.CameraView;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import kotlin.jvm.functions.Function0;

import app.cardscan.ui.h_2;

public final class CardScanViewFactory implements Function0
{
    public CardScanViewFactory(CardScanActivity targetActivity, int kind) {
        this.kind = kind;
        activity = targetActivity;
    }

    @Override
    public final Object invoke() {
        CardScanActivity activity = this.activity;

        switch (kind)
        {
            case 0: {
                int t = CardScanActivity.p0;

                // Inflating with no parent and attach set to false returns the layout's own root,
                // which is what gets cast to ConstraintLayout below.
                View inflate = activity.getLayoutInflater().inflate(2131493171, null, false);

                // i always holds the ID being looked up, so when a lookup returns null the
                // exception below names that missing view. If the first lookup succeeds and the
                // second fails, i still holds the second ID when the chain exits.
                int i = 2131296457;
                CameraView cameraView = (CameraView) L9.a_2.k(inflate, 2131296457);
                if (cameraView != null) {
                    i = 2131296515;
                    ImageView imageView = (ImageView) L9.a_2.k(inflate, i);
                    if (imageView != null) {
                        i = 2131296942;
                        TextView textView = (TextView) L9.a_2.k(inflate, i);
                        if (textView != null) {
                            i = 2131297533;
                            ImageView imageView2 = (ImageView) L9.a_2.k(inflate, i);
                            if (imageView2 != null) {
                                i = 2131297641;
                                ImageView imageView3 = (ImageView) L9.a_2.k(inflate, i);
                                if (imageView3 != null) {
                                    // This is reached only when all five lookups are non-null. The
                                    // holder receives the views in lookup order, after the root.
                                    return new sg.a_2((ConstraintLayout) inflate, cameraView, imageView, textView, imageView2, imageView3);
                                }
                            }
                        }
                    }
                }

                // getResourceName turns the failing ID into its resource name for the message. It
                // throws Resources.NotFoundException instead if the ID is unknown.
                String varName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(varName));
            }

            case 1: {
                int t = CardScanActivity.p0;
                // Kinds 1 to 4 reach through I() on every call, so each call returns whatever view
                // the holder has at that moment; nothing is cached here.
                return activity.I().b.getPreviewFrame();
            }

            case 2: {
                int t = CardScanActivity.p0;
                return activity.I().b.getViewFinderWindowView();
            }

            case 3: {
                int t = CardScanActivity.p0;
                return activity.I().b.getViewFinderBorderView();
            }

            case 4: {
                int t = CardScanActivity.p0;
                return activity.I().b.getViewFinderBackgroundView();
            }

            default: {
                // Every kind above 4, and every negative kind, ends up here.
                return new h_2(activity, activity.l0);
            }
        }
    }

    public final CardScanActivity activity;

    public final int kind;
}
