/*
 * Gives the app its own single-value source type, with conversions both ways to RxJava's Single.
 * from wraps an RxJava Single and forwards its three signals to an app SingleObserver with the
 * handle rewrapped. toRx goes the other way through Single.create, and just and error are from
 * over RxJava's factories. subscribe is the single entry point into subscribeActual, checking the
 * observer and turning failures into NullPointerExceptions.
 */
package app.rx;

import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Base of the app's own single-value sources: subscribe hands the observer to subscribeActual.
 */
public abstract class Single {

    public abstract void subscribeActual(SingleObserver observer);

    public final void subscribe(SingleObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        // Unlike the Observable base, a non-fatal failure here is not reported to RxJavaPlugins.
        // It is only wrapped as the cause of a NullPointerException, while a NullPointerException
        // from subscribeActual is rethrown unchanged.
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Succeeds with value (RxJava's Single.just does the work). */
    public static Single just(Object value) {
        return from(io.reactivex.rxjava3.core.Single.just(value));
    }

    /** Fails with error (RxJava's Single.error does the work). */
    public static Single error(Throwable error) {
        return from(io.reactivex.rxjava3.core.Single.error(error));
    }

    /** This single for an RxJava observer (such as observers.ConsumerObserver). */
    public final void subscribe(io.reactivex.rxjava3.core.SingleObserver<Object> observer) {
        // An RxJava observer reaches this single through toRx, so a single made by from passes
        // each signal from RxJava to the app observer and back to RxJava again.
        toRx().subscribe(observer);
    }

    /** This single as an RxJava Single. */
    public final io.reactivex.rxjava3.core.Single<Object> toRx() {
        return io.reactivex.rxjava3.core.Single.create(emitter -> subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the app disposable to the emitter means disposing the RxJava
                // subscription also disposes the subscription made on this single.
                emitter.setDisposable(d);
            }

            @Override
            public void onSuccess(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                emitter.onError(e);
            }
        }));
    }

    /** A single has one value, so it is already distinct. */
    public final Single distinct() {
        // Returning this keeps the same subscription behaviour; no new source is built.
        return this;
    }

    public static Single from(io.reactivex.rxjava3.core.Single<Object> rx) {
        return new Single() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                // A fresh RxJava subscription is made for each app observer, so just and error
                // give every subscriber its own outcome.
                rx.subscribe(new io.reactivex.rxjava3.core.SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        observer.onSubscribe(Disposable.of(d));
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }
}
