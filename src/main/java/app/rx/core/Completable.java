package app.rx.core;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Base of the app's completion-only sources: subscribe hands the observer to subscribeActual. */
public abstract class Completable {

    public abstract void subscribeActual(CompletableObserver observer);

    public final void subscribe(CompletableObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Subscribes without callbacks; the answer stops the subscription. An error goes to RxJava's
     * error handler.
     */
    public final app.rx.disposables.Message subscribe() {
        io.reactivex.rxjava3.disposables.Disposable d = toRx().subscribe(() -> { }, RxJavaPlugins::onError);
        return new app.rx.disposables.Message() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }

    /** Runs next once this completes; an error of this skips next. */
    public final Completable andThen(Completable next) {
        return from(toRx().andThen(next.toRx()));
    }

    /** Follows this with the result source once it completes. */
    public final ResultValue andThenResult(ResultValue next) {
        return ResultValue.of(toRx().andThen(next));
    }

    /** This source as an RxJava Completable. */
    public final io.reactivex.rxjava3.core.Completable toRx() {
        Completable self = this;
        return new io.reactivex.rxjava3.core.Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                self.subscribe(observer);
            }
        };
    }

    /** An RxJava Completable as the app's type. */
    public static Completable from(io.reactivex.rxjava3.core.CompletableSource source) {
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Runs all sources at once; completes when all complete, fails with the first error. */
    public static Completable merge(Completable... sources) {
        io.reactivex.rxjava3.core.Completable[] rx = new io.reactivex.rxjava3.core.Completable[sources.length];
        for (int i = 0; i < sources.length; i++) {
            rx[i] = sources[i].toRx();
        }
        return from(io.reactivex.rxjava3.core.Completable.mergeArray(rx));
    }

    /** Succeeds with value when this completes (toSingleDefault). */
    public final Single orDefault(Object value) {
        io.reactivex.rxjava3.core.Single<Object> rx = toRx().toSingleDefault(value);
        return new Single() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                rx.subscribe(new io.reactivex.rxjava3.core.SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        observer.onSubscribe(Disposable.of(d));
                    }

                    @Override
                    public void onSuccess(Object v) {
                        observer.onSuccess(v);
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
