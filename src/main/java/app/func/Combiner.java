package app.func;

/**
 * A one-value mapping step of a reactive chain (RxJava's Function).
 */
public interface Combiner extends io.reactivex.rxjava3.functions.Function {
    @Override
    Object apply(Object value);
}
