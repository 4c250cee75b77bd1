package app.callbacks;

/** Turns one value into another (an RxJava Function). */
public interface Combiner extends th.h_2<Object, Object> {
    @Override
    Object apply(Object value);

    /**
     * The two-value form, for the merged classes that also combine pairs (an RxJava BiFunction);
     * a combiner that takes one value has none.
     */
    default Object apply(Object first, Object second) {
        throw new UnsupportedOperationException(getClass().getName() + " combines no pair");
    }
}
