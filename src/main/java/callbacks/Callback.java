package callbacks;

/** Maps one value of a reactive chain to another (RxJava's Function). */
public interface Callback extends io.reactivex.rxjava3.functions.Function {
    @Override
    Object apply(Object value);
}
