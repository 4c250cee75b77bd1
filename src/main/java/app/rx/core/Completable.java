package app.rx.core;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.disposables.Disposable;
import app.rx.disposables.Message;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Base of the app's completion-only sources, an RxJava Completable through the qh.a_2 stand-in. A
 * source either builds its RxJava Completable (rxBuild) or handles each observer itself
 * (subscribeActual); each default hands on to the other.
 */
public abstract class Completable extends qh.a_2 {

    @Override
    protected io.reactivex.rxjava3.core.Completable rxBuild() {
        Completable self = this;
        return new io.reactivex.rxjava3.core.Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                self.subscribeActual(observer);
            }
        };
    }

    /** Subscribes and gives the handle, as the side menu keeps its runs with its subscriptions. */
    public final rh.c_2 build() {
        return i();
    }

    public void subscribeActual(CompletableObserver observer) {
        rx().subscribe(observer);
    }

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

    /** Starts the work; failures go to RxJava's error handler. */
    public final Message subscribe() {
        Disposable handle = Disposable.of(rx().subscribe(() -> {
        }, RxJavaPlugins::onError));
        return new Message() {
            @Override
            public void dispose() {
                handle.dispose();
            }

            @Override
            public boolean isDisposed() {
                return handle.isDisposed();
            }
        };
    }

    /** subscribe(), under the name the image screens use. */
    public final Message start() {
        return subscribe();
    }

    /** An RxJava Completable as the app's type. */
    public static Completable of(final io.reactivex.rxjava3.core.Completable source) {
        return new Completable() {
            @Override
            protected io.reactivex.rxjava3.core.Completable rxBuild() {
                return source;
            }
        };
    }

    /** Runs all sources at once; completes when all complete, fails with the first error. */
    public static Completable merge(Completable... sources) {
        io.reactivex.rxjava3.core.Completable[] rx = new io.reactivex.rxjava3.core.Completable[sources.length];
        for (int i = 0; i < sources.length; i++) {
            rx[i] = sources[i].rx();
        }
        return of(io.reactivex.rxjava3.core.Completable.mergeArray(rx));
    }

    /** This, then the next. */
    public final Completable andThen(qh.a_2 next) {
        return of(rx().andThen(next.rx()));
    }

    /** This, then the result. */
    public final ResultValue andThenResult(qh.g_2<Object> next) {
        return ResultValue.of(rx().andThen(next.rx()));
    }

    /** Succeeds with value when this completes (toSingleDefault). */
    public final Single orDefault(Object value) {
        io.reactivex.rxjava3.core.Single<Object> rx = rx().toSingleDefault(value);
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
