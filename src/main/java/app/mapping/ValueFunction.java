package app.mapping;

/** Kind 20: whether a loaded status is an online one (a true Boolean, or a non-null value). */
public final class ValueFunction implements th.h_2<Object, Object> {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value instanceof Boolean ? value : value != null;
    }
}
