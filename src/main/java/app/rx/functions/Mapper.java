package app.rx.functions;

/**
 * Combines two values into one; it is an RxJava BiFunction.
 */
public interface Mapper extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    @Override
    Object apply(Object a, Object b);
}
