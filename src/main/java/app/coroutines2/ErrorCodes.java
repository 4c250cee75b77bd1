package app.coroutines2;

import kotlin.jvm.functions.Function1;

/**
 * The payment steps that suspend (confirm, resolve, retrieve, refresh, process), each resumed
 * through its continuation, and the factory of the error handler for a source key.
 */
public abstract class ErrorCodes {
    public final Function1 consumerFactory;

    protected ErrorCodes(Function1 consumerFactory) {
        this.consumerFactory = consumerFactory;
    }

    public abstract Object confirm(Object source, Object params, Yh.d_2 completion);

    public abstract Object resolve(Object source, Object params, Yh.d_2 completion);

    public abstract Object retrieve(Object source, Yh.d_2 completion);

    public abstract Object refresh(Object source, Yh.d_2 completion);

    public abstract Object process(Object owner, Object source, Object request, Yh.d_2 completion);
}
