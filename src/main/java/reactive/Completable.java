package reactive;

/** The app's Completable: hands on to RxJava's through the qh.a_2 stand-in. */
public abstract class Completable extends qh.a_2 {

    public static Completable of(final io.reactivex.rxjava3.core.Completable source) {
        return new Completable() {
            @Override
            protected io.reactivex.rxjava3.core.Completable build() {
                return source;
            }
        };
    }

    /** Runs the callback once this ends, whether it completes, fails or is disposed. */
    public final Completable withCallback(Object callback) {
        return of(rx().doFinally(qh.RxBridge.action(callback)));
    }

    /** Subscribes, starting the work. */
    public final io.reactivex.rxjava3.disposables.Disposable start() {
        return rx().subscribe(() -> {
        }, error -> {
        });
    }
}
