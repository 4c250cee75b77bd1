package app.rx.callbacks;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The default error handler of a subscription: the error goes to RxJava's global error handler.
 */
public final class ErrorCallback implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
