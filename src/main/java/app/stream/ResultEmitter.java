package app.stream;

/** Takes the values a source hands on to its subscribers (an RxJava subject's onNext). */
public interface ResultEmitter<T> {
    void emit(T value);
}
