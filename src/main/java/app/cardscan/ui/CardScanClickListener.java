/*
 * Click handler whose action is fixed by kind: kind 0 advances the G counter on the object from
 * activity.B() and wraps it at the device's camera count, then calls a() and f(). Kind 1 passes an
 * event to activity.n0 and then calls A(). Any other kind inverts the activity's Z flag and hands
 * the new value to E.
 */
package app.cardscan.ui;

import android.hardware.Camera;
import android.view.View;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

public final class CardScanClickListener implements View.OnClickListener
{
    public CardScanClickListener(CardScanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View listener) {
        CardScanActivity activity = this.activity;

        switch (kind)
        {
            case 0: {
                int t = CardScanActivity.p0;
                ff.e_2 s = (ff.e_2) activity.B();
                s.G += 1;
                // The check uses >= so G stays in 0 to count−1; with two cameras, G goes from 1 to
                // 2 and then resets to 0.
                if (s.G >= Camera.getNumberOfCameras())
                {
                    s.G = 0;
                }
                s.a();
                s.f();
                return;
            }

            case 1: {
                int t = CardScanActivity.p0;
                Dg.c_2 event = Dg.c_2.a;
                activity.n0.z(event);
                activity.A();
                return;
            }

            default: {
                int t = CardScanActivity.p0;
                // Z is written back before E runs, so E and anything it calls see the new value.
                boolean newFlashMode = !activity.Z;
                activity.Z = newFlashMode;
                activity.E(newFlashMode);
                return;
            }

        }
    }

    public final CardScanActivity activity;
    public final int kind;
}
