package app.streams;

/** Hands a stream's items to onNext and its error to onError (an RxJava LambdaObserver, through Dh.F0_2); disposable. */
public final class StreamObserver implements qh.m_2<Object>, rh.c_2 {
    private final Dh.F0_2 observer;

    public StreamObserver(Object onNext, Object onError) {
        this.observer = new Dh.F0_2(onNext, onError);
    }

    @Override
    public void a() {
        observer.a();
    }

    @Override
    public void b(rh.c_2 d) {
        observer.b(d);
    }

    @Override
    public void e(Object item) {
        observer.e(item);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
