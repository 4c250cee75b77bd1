/*
 * Function2 that, when run, hands the shared NotFoundResult to the activity's G method and
 * finishes with Unit. invoke first builds a fresh copy through create, bound to the given
 * completion, and runs that copy's invokeSuspend.
 */
package app.cardscan.ui;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanNotFoundCollector extends ai.i_2 implements Function2 {

    public final CardScanActivity activity;

    public ScanNotFoundCollector(CardScanActivity activity, Yh.d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Yh.d_2 create(Object value, Yh.d_2 completion) {
        return new ScanNotFoundCollector(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast checks the type of the first argument, but the copy never reads it;
        // invokeSuspend always receives Unit here.
        return ((ScanNotFoundCollector) create((app.coroutines4.B_2) value, (Yh.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zh.a_2 suspended = Zh.a_2.COROUTINE_SUSPENDED;

        G4.f_2.v(result);

        NotFoundResult result2 = NotFoundResult.instance;
        // G receives the same shared instance on every run, so G cannot tell one run from another
        // by the object itself.
        this.activity.G(result2);

        return Unit.INSTANCE;
    }
}
