package app.func;

/**
 * Receives each value of a reactive chain (RxJava's Consumer).
 */
public interface Callback extends io.reactivex.rxjava3.functions.Consumer {
    @Override
    void accept(Object value);
}
