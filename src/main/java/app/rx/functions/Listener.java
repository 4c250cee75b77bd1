package app.rx.functions;

/**
 * Told once when a source ends (run, as an RxJava Action, calls onFinished), and asked whether a
 * value passes (test, as an RxJava Predicate).
 */
public interface Listener extends io.reactivex.rxjava3.functions.Action, io.reactivex.rxjava3.functions.Predicate<Object> {
    /** Does nothing unless the implementation reacts to the end. */
    default void onFinished() {
    }

    @Override
    boolean test(@androidx.annotation.Nullable Object value);

    @Override
    default void run() {
        onFinished();
    }
}
