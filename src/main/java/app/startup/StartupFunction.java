/*
 * An identity step for start chains: apply hands back its input, null included, unchanged.
 */
package app.startup;

/** Kind 0: the value as is. */
public final class StartupFunction implements th.h_2<Object, Object> {
    public final int kind;

    public StartupFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
