package app.rx;

/** Sizes of the app's reactive streams. */
public final class Flow {
    /** The buffer of combined and merged streams (RxJava's default). */
    public static final int BUFFER_SIZE = io.reactivex.rxjava3.core.Flowable.bufferSize();

    private Flow() {
    }
}
