package app.callbacks;

/** Tells whether a value passes (an RxJava Predicate). */
public interface Listener extends th.i_2<Object> {
    @Override
    boolean test(Object value);
}
