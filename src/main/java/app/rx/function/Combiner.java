package app.rx.function;

/**
 * Maps one value to another; it is an RxJava Function, so operators take it as it is.
 */
public interface Combiner extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
