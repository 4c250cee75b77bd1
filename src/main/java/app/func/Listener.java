package app.func;

/**
 * A test that lets a value of a reactive chain through or not (RxJava's Predicate).
 */
public interface Listener extends io.reactivex.rxjava3.functions.Predicate {
    @Override
    boolean test(Object value);
}
