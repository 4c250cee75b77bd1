package app.dispatch2;

/**
 * Hears a value and, later, that the value is gone (clear). As an Rx consumer it hears each value
 * it is handed.
 */
public interface Dispatcher extends th.f_2<Object> {
    void dispatch(Object value);

    void clear(Object value);

    @Override
    default void accept(Object value) {
        dispatch(value);
    }
}
