package app.rx.functions;

/**
 * Tests two values together; as an RxJava BiPredicate, test calls bothFalse.
 */
public interface BinaryPredicate extends io.reactivex.rxjava3.functions.BiPredicate<Object, Object> {
    boolean bothFalse(@androidx.annotation.Nullable Object a, @androidx.annotation.Nullable Object b);

    @Override
    default boolean test(Object a, Object b) {
        return bothFalse(a, b);
    }
}
