package app.reactive.disposable;

/** A running subscription, which dispose ends (the app's name for an RxJava Disposable). */
public interface Message {
    void dispose();

    boolean isDisposed();

    static Message of(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return new Message() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
