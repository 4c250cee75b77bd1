/*
 * Adapts RxJava observables to the app's own Observer type: subclasses supply subscribeActual, and
 * subscribe is the guarded way into it. subscribe rejects a null observer and turns each non-fatal
 * failure into a NullPointerException after reporting it. fromIterable builds one such source over
 * RxJava's fromIterable, forwarding each signal.
 */
package app.rx;

import app.work2.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Base of the app's own observable operators: subscribe hands the observer to subscribeActual.
 */
public abstract class Observable {

    public abstract void subscribeActual(Observer observer);

    public final void subscribe(Observer observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        // A NullPointerException passes unchanged and throwIfFatal rethrows fatal errors. Any
        // other failure goes to RxJavaPlugins' global error handler and is then thrown as a
        // NullPointerException carrying it as cause, so callers of subscribe only ever catch that
        // one type.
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

    /** Emits each element of the iterable, then completes (RxJava's fromIterable does the work). */
    public static Observable fromIterable(Iterable<?> source) {
        // The RxJava source is built once, but each subscribeActual subscribes to it anew, so
        // every observer walks the iterable again from its start.
        io.reactivex.rxjava3.core.Observable<Object> rx = io.reactivex.rxjava3.core.Observable.fromIterable(source);
        return new Observable() {
            @Override
            public void subscribeActual(Observer observer) {
                rx.subscribe(new io.reactivex.rxjava3.core.Observer<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        // The RxJava handle is wrapped by Disposable.of so the app observer
                        // receives the app's own disposable type.
                        observer.onSubscribe(app.rx.disposables.Disposable.of(d));
                    }

                    @Override
                    public void onNext(Object t) {
                        observer.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        };
    }
}
