package reactive;

/** The app's Completable: hands on to RxJava's through the qh.a_2 stand-in. */
public abstract class Completable extends qh.a_2 {

    public static Completable of(final io.reactivex.rxjava3.core.Completable source) {
        return new Completable() {
            @Override
            protected io.reactivex.rxjava3.core.Completable rxBuild() {
                return source;
            }
        };
    }

    /** Hands the callback a Notification of how this ended (completed or failed) once it ends. */
    public final Completable withCallback(Object callback) {
        io.reactivex.rxjava3.functions.Consumer<Object> consumer = qh.RxBridge.consumer(callback);
        return of(rx().doOnEvent(error -> consumer.accept(error != null
                ? io.reactivex.rxjava3.core.Notification.createOnError(error)
                : io.reactivex.rxjava3.core.Notification.createOnComplete())));
    }

    /** Subscribes the observer, starting the work. */
    public final void subscribe(io.reactivex.rxjava3.core.CompletableObserver observer) {
        rx().subscribe(observer);
    }

    /** Subscribes, starting the work. */
    public final io.reactivex.rxjava3.disposables.Disposable start() {
        return rx().subscribe(() -> {
        }, error -> {
        });
    }
}
