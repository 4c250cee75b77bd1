package hooks;

import java.util.Optional;

/** Kind 10: a provider's payment details answer as an Optional (empty when it has none). */
public final class OptionMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public OptionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value instanceof Optional ? value : Optional.ofNullable(value);
    }
}
