package app.callbacks;

/** Turns one value into another (an RxJava Function). */
public interface Combiner extends th.h_2<Object, Object> {
    @Override
    Object apply(Object value);
}
