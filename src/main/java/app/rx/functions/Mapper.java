package app.rx.functions;

/**
 * Combines two values into one; it is an RxJava BiFunction.
 */
public interface Mapper extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    @Override
    @androidx.annotation.Nullable Object apply(@androidx.annotation.Nullable Object a, @androidx.annotation.Nullable Object b);
}
