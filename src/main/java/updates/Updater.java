package updates;

/** Turns a value into its updated form (RxJava's Function). */
public interface Updater extends io.reactivex.rxjava3.functions.Function {
    @Override
    Object apply(Object value);
}
