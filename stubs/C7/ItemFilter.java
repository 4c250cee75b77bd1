// Stand-in for the obfuscated C7.ItemFilter: the java.util.stream filter lambdas (kind 14: the items present, not null).
package C7;

import java.util.Objects;
import java.util.function.Predicate;

public final class ItemFilter implements Predicate<Object> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return Objects.nonNull(item);
    }
}
