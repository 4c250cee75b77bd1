package app.rx.dispose;

/** A running subscription that can be ended (an RxJava Disposable). */
public interface Subscription {
    void dispose();

    boolean isDisposed();
}
