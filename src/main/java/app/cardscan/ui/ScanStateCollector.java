/*
 * Function2 that reads the outcome in the c field of the rg.b_2 it was built with, maps it onto
 * one of the three shared ScanResult instances, and passes that to the activity's G method. create
 * copies both captured references onto a new completion, and invoke runs that copy at once with
 * Unit.
 */
package app.cardscan.ui;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanStateCollector extends ai.i_2 implements Function2 {

    public final rg.b_2 scanState;

    public final CardScanActivity activity;

    public ScanStateCollector(rg.b_2 scanState, CardScanActivity activity, Yh.d_2 completion) {
        super(2, completion);
        this.scanState = scanState;
        this.activity = activity;
    }

    @Override
    public final Yh.d_2 create(Object value, Yh.d_2 completion) {
        return new ScanStateCollector(scanState, activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ScanStateCollector) create((app.coroutines4.B_2) value, (Yh.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zh.a_2 suspended = Zh.a_2.COROUTINE_SUSPENDED;

        G4.f_2.v(result);

        // The outcome is read when the body runs, not when the collector is built, so it reflects
        // c at that moment.
        rg.i_2 scanOutcome = this.scanState.c;

        CardScanActivity activity = this.activity;
        // The mapping is rg.f_2 to NotFound, rg.h_2 to Found and rg.e_2 to Correct. The checks run
        // in that order, so a value of more than one of these types takes the first match.
        if (scanOutcome instanceof rg.f_2)
        {
            NotFoundResult result2 = NotFoundResult.instance;
            activity.G(result2);
        }
        else
        {
            if (scanOutcome instanceof rg.h_2)
            {
                FoundResult result2 = FoundResult.instance;
                activity.G(result2);
            }
            else
            {
                if (!(scanOutcome instanceof rg.e_2))
                {
                    // Any other outcome type, and null, reaches this throw, so G is not called for
                    // it.
                    throw new Vh.p_2(0);
                }

                CorrectResult result2 = CorrectResult.instance;
                activity.G(result2);
            }
        }

        return Unit.INSTANCE;
    }
}
