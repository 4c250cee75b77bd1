package app.rx.disposables;

/**
 * The app's name for a cancellable resource; it is an RxJava Disposable, so either side accepts it.
 */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
