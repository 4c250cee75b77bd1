package app.rx.callbacks;

/**
 * The consumer that ignores every value.
 */
public final class EmptyConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    public void accept(Object value) {
    }
}
