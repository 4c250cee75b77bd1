package app.rx;

/**
 * Flowable constants the app reads.
 */
public final class Flowable {
    /** RxJava's default buffer size (rx3.buffer-size, 128 unless set). */
    public static final int BUFFER_SIZE = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private Flowable() {
    }
}
