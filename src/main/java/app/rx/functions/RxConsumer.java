package app.rx.functions;

/**
 * Takes each value; it is an RxJava Consumer.
 */
public interface RxConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(@androidx.annotation.Nullable Object value);
}
