package app.rx.emitter;

/** Receives the one outcome of a single-value source. */
public interface Emitter {
    void onSuccess(Object value);

    void onError(Throwable error);
}
