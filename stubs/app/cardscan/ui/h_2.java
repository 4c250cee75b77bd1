// Stand-in for the Stripe card scan SDK's CardScanFlow (obfuscated name app.cardscan.ui.h_2): runs each frame through the OCR model and the scan loop's states.
package app.cardscan.ui;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.payment.ml.SsdOcr;

import java.util.function.Consumer;

import app.image.SsdOcrImage;
import app.ocr.OcrInput;

public final class h_2 {

    /** Frames that must read the same number before it is settled. */
    public static final int DESIRED_AGREEMENT = 3;

    public final CardScanActivity a;
    public final Consumer<Throwable> b;
    /** The scan loop's state. */
    public rg.i_2 c = new rg.f_2(SystemClock.uptimeMillis());

    public h_2(CardScanActivity activity, Consumer<Throwable> errorListener) {
        this.a = activity;
        this.b = errorListener;
    }

    /** Starts over (a new camera stream): back to the initial state. */
    public void d() {
        c = new rg.f_2(SystemClock.uptimeMillis());
        a.onReset();
    }

    /** One camera frame. */
    public void e(Bitmap frame) {
        if (c instanceof rg.e_2) {
            return;
        }
        String pan;
        try {
            pan = SsdOcr.analyze(new OcrInput(new SsdOcrImage(frame)));
        } catch (RuntimeException e) {
            b.accept(e);
            return;
        }
        if (pan != null) {
            pan = pan.replace(" ", "");
            if (!isValidPan(pan)) {
                pan = null;
            }
        }
        long now = SystemClock.uptimeMillis();
        if (pan != null) {
            if (c instanceof rg.f_2) {
                c = new rg.h_2(now);
            }
            if (((rg.h_2) c).c(pan) >= DESIRED_AGREEMENT) {
                c = new rg.e_2(now, pan);
            }
        }
        a.onInterimResult(new rg.b_2(c));
        if (c instanceof rg.e_2) {
            a.onCompleteResult(((rg.e_2) c).b);
        }
    }

    /** 12 to 19 digits that pass the Luhn check. */
    static boolean isValidPan(String pan) {
        if (pan.length() < 12 || pan.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = pan.length() - 1; i >= 0; i--) {
            char ch = pan.charAt(i);
            if (ch < '0' || ch > '9') {
                return false;
            }
            int d = ch - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
