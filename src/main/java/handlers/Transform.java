package handlers;

/** Maps each value of a reactive chain (RxJava's Function). */
public interface Transform extends io.reactivex.rxjava3.functions.Function {
    @Override
    Object apply(Object value);
}
