package app.source;

import app.rx.Source;
import io.reactivex.rxjava3.core.Completable;

/** Work that fails with the given error as soon as it is started. */
public final class SourceRunner extends Source {
    public final Throwable error;
    public final int kind;

    public SourceRunner(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    protected Completable rxBuild() {
        return Completable.error(error);
    }
}
