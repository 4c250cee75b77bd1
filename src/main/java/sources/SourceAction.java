package sources;

import io.reactivex.rxjava3.core.Single;
import qh.RxBridge;
import reactive.ResultSource;

/** Lets a callback see the response of a source (kind 2: on success; other kinds: on error). */
public final class SourceAction extends ResultSource {
    public final ResultSource source;
    public final Object callback;
    public final int kind;

    public SourceAction(ResultSource source, Object callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    protected Single<Object> build() {
        if (kind == 2) {
            return source.rx().doOnSuccess(RxBridge.consumer(callback));
        }
        return source.rx().doOnError(RxBridge.consumer(callback));
    }
}
