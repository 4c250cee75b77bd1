/*
 * Unwraps an Optional, then copies a collection's elements, or wraps one non-null value, into a
 * fresh list.
 */
package hooks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;

/** Kind 10: a provider's payment details answer as a list (empty when it has none). */
public final class ListMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // An empty Optional and null both become null here, so either gives an empty list.
        Object details = value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
        ArrayList<Object> list = new ArrayList<>();
        // An Optional holding a two-element list gives those two elements.
        if (details instanceof Collection) {
            list.addAll((Collection<?>) details);
        } else if (details != null) {
            list.add(details);
        }
        return list;
    }
}
