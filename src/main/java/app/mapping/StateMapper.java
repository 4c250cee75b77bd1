package app.mapping;

import java.util.Optional;
import java.util.function.Function;

/** Kind 16: a store's value as an optional that is empty unless the value is set (true, or present). */
public final class StateMapper implements Function {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Object inner = value instanceof Optional ? ((Optional) value).orElse(null) : value;
        return Boolean.FALSE.equals(inner) ? Optional.empty() : Optional.ofNullable(inner);
    }
}
