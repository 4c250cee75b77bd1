package app.rx.functions;

/**
 * Maps one value to another; it is an RxJava Function.
 */
public interface RxFunction extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    @androidx.annotation.Nullable Object apply(@androidx.annotation.Nullable Object value);
}
