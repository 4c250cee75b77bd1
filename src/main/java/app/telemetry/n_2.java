package app.telemetry;

import java.util.Optional;
import java.util.function.Function;

/** Kind 23: each value of a store as a source of its present value (none for null), for switchMap. */
public final class n_2 implements Function {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Optional.ofNullable(value);
    }
}
