/*
 * A two-argument suspend lambda that, when run, completes the pending result's deferred with null
 * and returns what complete returns. invoke builds a fresh instance bound to the given
 * continuation through create and runs its body at once.
 */
package app.core;

import app.coroutines4.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultContinuation extends ai.i_2 implements Function2 {
    public final PendingResult pendingResult;

    public ResultContinuation(PendingResult pendingResult, Yh.d_2 continuation) {
        super(2, continuation);
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultContinuation) create((B_2) scope, (Yh.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Yh.d_2 create(Object value, Yh.d_2 continuation) {
        // The scope value is ignored, and every new instance shares the same pendingResult.
        return new ResultContinuation(pendingResult, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zh.a_2 coroutineSingletons = Zh.a_2.COROUTINE_SUSPENDED;
        G4.f_2.v(result);
        return pendingResult.deferred.complete(null);
    }
}
