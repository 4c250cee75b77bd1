package merging;

/** Merges two values of a reactive chain into one (RxJava's BiFunction). */
public interface Merger extends io.reactivex.rxjava3.functions.BiFunction {
    @Override
    Object apply(Object first, Object second);
}
