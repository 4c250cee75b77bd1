/*
 * Two-argument suspend lambda: invoke builds a fresh copy through create and runs its
 * invokeSuspend with Unit, which does all of its work in one pass without suspending.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.init.InitHandler;
import app.init.InitKey;

import app.errors.ErrorMapper;

import app.failures.ErrorInfo;

/**
 * Passes the error, mapped to an {@link ErrorInfo}, with its code to the handler made for the source key.
 */
public final class ErrorReporter extends ai.i_2 implements Function2 {
    public final ErrorCodes owner;
    public final InitKey source;
    public final Throwable error;
    public final int code;

    public ErrorReporter(ErrorCodes owner, InitKey source, Throwable error, int code, Yh.d_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
        this.error = error;
        this.code = code;
    }

    @Override
    public final Yh.d_2 create(Object value, Yh.d_2 completion) {
        Throwable error = this.error;
        int code = this.code;
        // Ignores value and copies the captured owner, source, error and code into a new instance
        // bound to the given completion.
        return new ErrorReporter(owner, source, error, code, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The receiving instance is never run itself; each invoke executes a new copy, so its
        // fields stay unchanged between calls.
        return ((ErrorReporter)create(scope, (Yh.d_2)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zh.a_2 suspended = Zh.a_2.COROUTINE_SUSPENDED;
        G4.f_2.v(result);
        ErrorCodes host = owner;
        InitKey key = this.source;
        // The factory result is cast to ErrorConsumer, so a factory returning any other type
        // throws ClassCastException before the error is mapped.
        InitHandler handler = (ErrorConsumer)host.consumerFactory.invoke(key);
        ErrorInfo info = ErrorMapper.fromThrowable(error);
        int code = this.code;
        // The handler receives a new ErrorState built from the mapped info and the code captured
        // at construction.
        handler.handle(new ErrorState(info, code));
        // On normal completion Unit is returned, never the suspension marker.
        return Unit.INSTANCE;
    }
}
