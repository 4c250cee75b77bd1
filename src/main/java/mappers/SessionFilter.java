/*
 * Passes any non-null value of the stream on and drops a null one, whatever its kind.
 */
package mappers;

/** Kind 20: lets known connection states through. */
public final class SessionFilter implements io.reactivex.rxjava3.functions.Predicate<Object> {
    public final int kind;

    public SessionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
