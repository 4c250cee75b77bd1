package reactive;

import io.reactivex.rxjava3.core.Single;

/** The app's Single: one value or an error, through the qh.r_2 stand-in. */
public abstract class Binder extends qh.r_2<Object> {

    public static Binder of(final Single<Object> source) {
        return new Binder() {
            @Override
            protected Single<Object> build() {
                return source;
            }
        };
    }

    public static Binder error(Throwable error) {
        return of(Single.error(error));
    }

    /** Completes when this gives its value, dropping it; fails with its error. */
    public final CompletionSource ignoreResult() {
        return CompletionSource.of(rx().ignoreElement());
    }
}
