package app.functions;

/** Turns one value into another. */
public interface Mapper extends th.h_2<Object, Object> {
    @Override
    Object apply(Object value);
}
