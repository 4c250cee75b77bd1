package app.rx.disposables;

/**
 * The app's name for a cancellable resource; it is an RxJava Disposable, so either side accepts it.
 */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {

    /** The app's view (a subscription's handle) of an RxJava disposable: disposing one disposes the other. */
    static Message of(io.reactivex.rxjava3.disposables.Disposable d) {
        return new Message() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }

    /** Runs the action once, on the first dispose (RxJava's Disposable.fromRunnable). */
    static Disposable from(Runnable action) {
        return of(io.reactivex.rxjava3.disposables.Disposable.fromRunnable(action));
    }
}
