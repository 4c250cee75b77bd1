/*
 * A two-argument suspend lambda that runs a stored Task once per invocation and then yields Unit.
 * invoke makes a new instance for the given continuation through create and runs its body at once,
 * so the same action object is invoked every time.
 */
package app.core;

import tasks.Task;

import app.coroutines4.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendActionLambda extends ai.i_2 implements Function2 {

    public final Task action;

    public SuspendActionLambda(Task action, Yh.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendActionLambda) create((B_2) scope, (Yh.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Yh.d_2 create(Object value, Yh.d_2 continuation) {
        return new SuspendActionLambda(action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zh.a_2 obj = Zh.a_2.COROUTINE_SUSPENDED;
        G4.f_2.v(result);
        // Runs synchronously inside the coroutine body, so anything it throws propagates out of
        // invokeSuspend.
        action.invoke();
        return Unit.INSTANCE;
    }

}
