package operators;

import io.reactivex.rxjava3.core.Completable;
import qh.RxBridge;
import reactive.CompletionSource;

/** Runs the action once the work has ended, completed, failed or disposed (doFinally). */
public final class CompletionHook extends CompletionSource {
    public final CompletionSource source;
    public final Object action;
    public final int kind;

    public CompletionHook(CompletionSource source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected Completable rxBuild() {
        return source.rx().doFinally(RxBridge.action(action));
    }
}
