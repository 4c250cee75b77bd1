package app.reactive;

/** A stream of results (an RxJava Observable through qh.k); BUFFER_SIZE is RxJava's default buffer. */
public abstract class ResultStream extends qh.k<Object> {
    public static final int BUFFER_SIZE = io.reactivex.rxjava3.core.Flowable.bufferSize();
}
