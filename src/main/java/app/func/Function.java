package app.func;

/**
 * A step that combines two values of a reactive chain into one (RxJava's BiFunction).
 */
public interface Function extends io.reactivex.rxjava3.functions.BiFunction {
    @Override
    Object apply(Object first, Object second);
}
