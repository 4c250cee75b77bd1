package app.reactive;

/** A completion-only step (the app's name for an RxJava Completable): app.rx.core.Completable is the one the app builds. */
public abstract class Completable extends qh.a_2 {
    public abstract void subscribe(io.reactivex.rxjava3.core.CompletableObserver observer);
}
