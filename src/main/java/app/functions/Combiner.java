package app.functions;

/**
 * The payment code's name for an RxJava function of one value; the same type as
 * {@link functions.Combiner}. The session plugins use it for two values (an RxJava BiFunction):
 * such a combiner also takes its two values as an array of two, as RxJava's zip hands them.
 */
public interface Combiner<T1, T2, R> extends functions.Combiner {
    @Override
    @SuppressWarnings("unchecked")
    default Object apply(Object value) {
        Object[] values = (Object[]) value;
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        return apply((T1) values[0], (T2) values[1]);
    }

    /** The two-value form. */
    default R apply(T1 first, T2 second) {
        throw new UnsupportedOperationException("Not a two-value combiner");
    }
}
