package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/** Work that completes or fails without a value (an RxJava Completable through qh.a_2). */
public abstract class CompletionSource extends qh.a_2 {

    public static CompletionSource of(final Completable source) {
        return new CompletionSource() {
            @Override
            protected Completable rxBuild() {
                return source;
            }
        };
    }

    public final void observe(CompletableObserver observer) {
        rx().subscribe(observer);
    }
}
