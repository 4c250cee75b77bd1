package app.core;

/** Kind 8: stops the trace once the traced work has its result. */
public final class TraceCallback implements th.f_2<Object> {
    public final Object trace;
    public final int kind;

    public TraceCallback(Object trace, int kind) {
        this.trace = trace;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Throwable {
        qh.RxBridge.action(trace).run();
    }
}
