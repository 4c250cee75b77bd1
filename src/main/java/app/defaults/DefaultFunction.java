/*
 * apply hands back its argument unchanged; the stored kind plays no part in the result.
 */
package app.defaults;

/** Kind 14: the value as is. */
public final class DefaultFunction implements th.h_2<Object, Object> {
    public final int kind;

    public DefaultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
