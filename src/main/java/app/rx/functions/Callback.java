package app.rx.functions;

/**
 * Takes each value; it is an RxJava Consumer, so subscribe takes it as it is.
 */
public interface Callback extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(@androidx.annotation.Nullable Object value);
}
