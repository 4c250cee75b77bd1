package app.mappers;

/** Kind 4: the value inside a present optional. */
public final class ValueMapper implements th.h_2<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((java.util.Optional<?>) value).get();
    }
}
