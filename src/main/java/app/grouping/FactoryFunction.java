package app.grouping;

import java.util.ArrayList;
import java.util.function.Function;

/** Kind 7: a new empty list for a new group key. */
public final class FactoryFunction implements Function<Object, Object> {
    public final int kind;

    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new ArrayList<>();
    }
}
