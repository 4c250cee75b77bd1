package app.errors;

/** Hands a subscription's error on to RxJava's error handler. */
public final class ErrorConsumer implements th.f_2<Throwable> {
    @Override
    public void accept(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }
}
