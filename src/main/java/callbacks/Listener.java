package callbacks;

/** Receives each value of a reactive chain (RxJava's Consumer). */
public interface Listener extends io.reactivex.rxjava3.functions.Consumer {
    @Override
    void accept(Object value);
}
