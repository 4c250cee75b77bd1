package callbacks;

/** Combines two values of a reactive chain into one (RxJava's BiFunction). */
public interface Combiner extends io.reactivex.rxjava3.functions.BiFunction {
    @Override
    Object apply(Object first, Object second);
}
