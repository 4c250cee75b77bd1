package app.rx.functions;

/**
 * Told once when a source ends; run (as an RxJava Action) calls onFinished.
 */
public interface Listener extends io.reactivex.rxjava3.functions.Action {
    void onFinished();

    @Override
    default void run() {
        onFinished();
    }
}
