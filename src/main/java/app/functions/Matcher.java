package app.functions;

/** Tells whether two values stand for the same thing (an RxJava BiPredicate). */
public interface Matcher extends io.reactivex.rxjava3.functions.BiPredicate<Object, Object> {
    boolean isSame(Object first, Object second);

    @Override
    default boolean test(Object first, Object second) {
        return isSame(first, second);
    }
}
