package callbacks;

/** Receives the error a reactive chain ends with (RxJava's Consumer of a Throwable). */
public interface ErrorListener extends io.reactivex.rxjava3.functions.Consumer {
    @Override
    void accept(Object error);
}
