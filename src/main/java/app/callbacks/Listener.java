package app.callbacks;

/** Tells whether a value passes (an RxJava Predicate). */
public interface Listener extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
