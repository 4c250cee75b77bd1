package app.functions;

import java.util.HashMap;
import java.util.function.Function;

/**
 * A function whose kind picks what it does; target is what it works on, where a kind needs one.
 * Kind 26 makes the empty map of a new group (nested entries by id).
 */
public final class SwitchFunction implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public SwitchFunction(int kind) {
        this(null, kind);
    }

    public SwitchFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 26) {
            return new HashMap<>();
        }
        throw new IllegalArgumentException("No function of kind " + kind);
    }
}
