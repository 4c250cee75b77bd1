package app.mapping;

import java.util.Optional;
import java.util.function.Function;

/** Kind 16: a store's value as an optional (empty for none). */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value instanceof Optional ? value : Optional.ofNullable(value);
    }
}
