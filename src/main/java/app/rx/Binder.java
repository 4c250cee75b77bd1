package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import qh.RxBridge;

/**
 * A deferred single-value source that callers bind a consumer to; it is an RxJava Single.
 */
public abstract class Binder extends io.reactivex.rxjava3.core.Single<Object> {

    /** The given RxJava single as a Binder. */
    public static Binder from(final SingleSource<Object> source) {
        return new Binder() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static Binder of(Object value) {
        return from(Single.just(value));
    }

    public static Binder failed(Throwable error) {
        return from(Single.error(error));
    }

    public static Binder failure(Throwable error) {
        return failed(error);
    }

    /** zip, for two binders and a two-value mapper (the provider choice's rows). */
    public static Binder zip(Binder first, Binder second, app.rx.functions.Mapper zipper) {
        return from(Single.zip(first, second, zipper));
    }

    /** Hands the value to onSuccess and a failure to onError; the subscription is the handle. */
    public final app.async.Subscription subscribeWith(Object onSuccess, Object onError) {
        app.async.Subscription subscription = new app.async.Subscription(1, onError, onSuccess);
        subscribe(subscription);
        return subscription;
    }

    /** This value as a one-item stream. */
    public final Observable<Object> toStream() {
        return toObservable();
    }

    /** Subscribes with the shared callbacks and hands back the subscription as the app's Message. */
    public final app.reactive.disposable.Message subscribe(app.reactive.internal.EmptyConsumer onSuccess, io.reactivex.rxjava3.functions.Consumer<Throwable> onError) {
        return app.reactive.disposable.Message.of(super.subscribe(onSuccess, onError));
    }

    /** This value mapped through the function. */
    public final Binder transform(Object function) {
        return from(map(RxBridge.fn(function)));
    }
}
