package callbacks;

/** Receives the error a reactive chain ends with (RxJava's Consumer of a Throwable). */
public interface ErrorListener extends th.f_2 {
    @Override
    void accept(Object error);
}
