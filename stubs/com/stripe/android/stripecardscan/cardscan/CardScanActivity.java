// Stand-in for the Stripe card scan SDK's CardScanActivity: the scan screen built by the app's view factory and click listeners; frames go through the scan flow and the app's state collectors; it returns the card number read.
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lanviren.taxi.driver.R;

import java.util.function.Consumer;

import app.cardscan.ui.CardScanClickListener;
import app.cardscan.ui.CardScanViewFactory;
import app.cardscan.ui.CorrectResult;
import app.cardscan.ui.FoundResult;
import app.cardscan.ui.ScanNotFoundCollector;
import app.cardscan.ui.ScanResult;
import app.cardscan.ui.ScanStateCollector;
import app.cardscan.ui.h_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class CardScanActivity extends Activity implements app.coroutines4.B_2 {

    /** The extra holding the card number read. */
    public static final String EXTRA_CARD_NUMBER = "card_number";
    /** The extra telling why the scan was cancelled. */
    public static final String EXTRA_CANCEL_REASON = "cancel_reason";

    public static int p0;

    /** Whether the torch is asked on. */
    public boolean Z;
    /** Hands cancellations to the caller. */
    public final ResultListener n0 = new ResultListener();
    /** Hands scan errors to the caller. */
    public final Consumer<Throwable> l0 = error -> n0.failed(error);

    /** What the screen shows now. */
    public ScanResult scanState;

    private final Handler main = new Handler(Looper.getMainLooper());
    private sg.a_2 binding;
    private ff.e_2 camera;
    private h_2 flow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (sg.a_2) new CardScanViewFactory(this, 0).invoke();
        setContentView(binding.a);
        binding.e.setOnClickListener(new CardScanClickListener(this, 0));
        binding.c.setOnClickListener(new CardScanClickListener(this, 1));
        binding.f.setOnClickListener(new CardScanClickListener(this, 2));
        flow = (h_2) new CardScanViewFactory(this, 5).invoke();
        camera = new ff.e_2(flow::e, flow::d);
        camera.f();
    }

    @Override
    protected void onDestroy() {
        camera.a();
        super.onDestroy();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public sg.a_2 I() {
        return binding;
    }

    /** The camera. */
    public ff.e_2 B() {
        return camera;
    }

    /** Closes the scanner. */
    public void A() {
        camera.a();
        finish();
    }

    /** Turns the torch on or off. */
    public void E(boolean on) {
        camera.g(on);
        binding.f.setSelected(camera.H);
    }

    /** Shows a scan state: the instructions and the view finder's border colour. */
    public void G(ScanResult state) {
        scanState = state;
        int text;
        int border;
        if (state instanceof CorrectResult) {
            text = R.string.cardscan_correct;
            border = Color.rgb(0x2e, 0x7d, 0x32);
        } else if (state instanceof FoundResult) {
            text = R.string.cardscan_found;
            border = Color.rgb(0xf9, 0xa8, 0x25);
        } else {
            text = R.string.cardscan_not_found;
            border = Color.WHITE;
        }
        binding.d.setText(text);
        ((android.view.View) new CardScanViewFactory(this, 3).invoke()).setBackgroundColor(border);
    }

    /** The flow started over. */
    public void onReset() {
        main.post(() -> new ScanNotFoundCollector(this, null).invoke(this, null));
    }

    /** The flow's state after a frame. */
    public void onInterimResult(rg.b_2 result) {
        main.post(() -> new ScanStateCollector(result, this, null).invoke(this, null));
    }

    /** The number is settled: it goes back to the caller. */
    public void onCompleteResult(String pan) {
        main.post(() -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CARD_NUMBER, pan));
            A();
        });
    }

    /** The scan's result listener. */
    public final class ResultListener {

        /** The driver cancelled. */
        public void z(Object reason) {
            setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_CANCEL_REASON, String.valueOf(reason)));
        }

        void failed(Throwable error) {
            setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_CANCEL_REASON, String.valueOf(error)));
            A();
        }
    }
}
