// Stand-in for the Stripe card scan SDK's SSD OCR model (TensorFlow Lite, which runs only on Android): it reads the digits set for a frame.
package com.stripe.android.stripecardscan.payment.ml;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import app.ocr.OcrInput;

public final class SsdOcr {

    private static final Map<Bitmap, String> DIGITS = Collections.synchronizedMap(new IdentityHashMap<>());

    private SsdOcr() {
    }

    /** What the model reads on this frame (a test or a try sets it). */
    public static void set(Bitmap frame, String digits) {
        DIGITS.put(frame, digits);
    }

    /** The digits read on the input's image, or null when it shows none. */
    public static String analyze(OcrInput input) {
        return DIGITS.get(input.getSsdOcrImage().image);
    }
}
