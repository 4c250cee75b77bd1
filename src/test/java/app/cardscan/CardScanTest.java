/*
 * Runs the card scanner activity under Robolectric, feeding it blank bitmaps whose OCR text is
 * preset with SsdOcr.set, then checks the scan state, the instruction text and the activity's
 * result. Each test builds a CardFormPresenter over a view of eleven FormFields and opens the
 * scanner from that presenter's scan intent. Frames go in through show, which passes them to h on
 * the object from B() and then drains the main looper, so every assertion sees the updates the
 * activity posted. The first test walks the not found, found and correct states; the second drives
 * the camera swap, torch and close buttons.
 */
package app.cardscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviren.taxi.driver.R;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.payment.ml.SsdOcr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import app.cardscan.ui.CorrectResult;
import app.cardscan.ui.FoundResult;
import app.cardscan.ui.NotFoundResult;
import app.payment.CardFormPresenter;
import app.payment.CardFormView;
import app.payment.FormField;

@RunWith(RobolectricTestRunner.class)
public class CardScanTest {

    /**
     * Each call wraps a new EditText on the Robolectric application, so no two form fields share a
     * widget.
     */
    private static FormField field() {
        return new FormField(new EditText(RuntimeEnvironment.getApplication()));
    }

    /**
     * The pixels are never read here; a new bitmap per call lets each frame carry its own preset
     * reading, and the empty frame in the first test is simply given none.
     */
    private static Bitmap frame() {
        return Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
    }

    /**
     * setup takes the activity through create, start and resume; idling afterwards runs what those
     * steps posted, so the initial state and text are in place before the caller asserts.
     */
    private static CardScanActivity open(CardFormPresenter form) {
        CardScanActivity activity = Robolectric
                .buildActivity(CardScanActivity.class, form.scanIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Without the idle, the state and instruction text posted after h runs would not be visible to
     * the next assertion.
     */
    private static void show(CardScanActivity activity, Bitmap frame) {
        activity.B().h(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String instructions(CardScanActivity activity) {
        return ((TextView) activity.findViewById(R.id.cardscan_instructions)).getText().toString();
    }

    @Test
    public void scannerSettlesOnTheNumberReadOnThreeFrames() {
        CardFormView view = new CardFormView(field(), field(), field(), field(), field(), field(), field(), field(),
                field(), field(), field());
        CardFormPresenter form = new CardFormPresenter(view);
        form.onStart();
        CardScanActivity activity = open(form);
        assertEquals(NotFoundResult.instance, activity.scanState);
        assertEquals(activity.getString(R.string.cardscan_not_found), instructions(activity));

        Bitmap empty = frame();
        Bitmap card = frame();
        Bitmap other = frame();
        Bitmap misread = frame();
        // This reading has spaces and still counts as a card; in the Luhn sum for 4242424242424242
        // the eight doubled 4s give 64 and the eight 2s give 16, total 80, a multiple of 10.
        SsdOcr.set(card, "4242 4242 4242 4242");
        SsdOcr.set(other, "5555555555554444");
        // Ending in 1 instead of 2 drops that sum to 79, so this number fails the check.
        SsdOcr.set(misread, "4242424242424241");

        // No digits, or digits that fail the Luhn check, are not a card.
        show(activity, empty);
        show(activity, misread);
        assertEquals(NotFoundResult.instance, activity.scanState);

        // Found on the first read; settled once one number is read on 3 frames.
        show(activity, card);
        // One valid reading is enough to move to FoundResult and switch the instruction text.
        assertEquals(FoundResult.instance, activity.scanState);
        assertEquals(activity.getString(R.string.cardscan_found), instructions(activity));
        // 5555555555554444 also passes (doubled digits sum to 22, the rest to 38, total 60), so
        // two valid numbers alternate; after these three frames card and other each have two
        // reads, neither has three, so the scanner stays found and open, and reads need not be
        // consecutive.
        show(activity, other);
        show(activity, card);
        show(activity, other);
        assertEquals(FoundResult.instance, activity.scanState);
        assertFalse(activity.isFinishing());
        // The third read of card, with other reads between, settles the scan: CorrectResult, and
        // the activity finishes with RESULT_OK.
        show(activity, card);
        assertEquals(CorrectResult.instance, activity.scanState);
        assertTrue(activity.isFinishing());

        // Its result reaching the card form: WalletScreenTest, from the form's scan button.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void driverSwitchesCameraTurnsTheTorchAndClosesTheScanner() {
        // Two cameras, ids 0 and 1, give the swap button a second camera to move to; one
        // CameraInfo serves both.
        Camera.CameraInfo info = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, info);
        ShadowCamera.addCameraInfo(1, info);
        CardFormView view = new CardFormView(field(), field(), field(), field(), field(), field(), field(), field(),
                field(), field(), field());
        CardFormPresenter form = new CardFormPresenter(view);
        CardScanActivity activity = open(form);
        Bitmap card = frame();
        SsdOcr.set(card, "4242424242424242");
        // The card is found first so that the reset to NotFoundResult after the swap can be seen.
        show(activity, card);
        assertEquals(FoundResult.instance, activity.scanState);

        // Switching camera goes 0, 1, 0 and starts the scan over.
        activity.findViewById(R.id.cardscan_swap_camera_button).performClick();
        // The swap's effects are posted, so the looper is drained before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.B().G);
        assertEquals(NotFoundResult.instance, activity.scanState);
        activity.findViewById(R.id.cardscan_swap_camera_button).performClick();
        assertEquals(0, activity.B().G);

        // Each click on the torch button flips H: the first click sets it, the second clears it.
        activity.findViewById(R.id.cardscan_torch_button).performClick();
        assertTrue(activity.B().H);
        activity.findViewById(R.id.cardscan_torch_button).performClick();
        assertFalse(activity.B().H);

        // Closing cancels: the form gets no number, and frames are no longer read.
        activity.findViewById(R.id.cardscan_close_button).performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertEquals("Closed", shadow.getResultIntent().getStringExtra(CardScanActivity.EXTRA_CANCEL_REASON));
        // Handing the cancelled result to the presenter, as the caller's result callback would,
        // leaves the card number field empty.
        form.onScanResult(shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("", view.cardNumberField.editText.getText().toString());
        // Frames shown after the close put no card number into the result intent.
        show(activity, card);
        show(activity, card);
        assertNull(shadow.getResultIntent().getStringExtra(CardScanActivity.EXTRA_CARD_NUMBER));
    }
}
