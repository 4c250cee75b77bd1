package app.pipeline;

import conversation.ComponentHolder;

/** Deferred step by kind: 5 sends the conversation's pending request once it is complete. */
public final class TaskSupplier implements io.reactivex.rxjava3.functions.Supplier<Object> {
    public final Object target;
    public final int kind;

    public TaskSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((ComponentHolder) target).submit();
    }
}
