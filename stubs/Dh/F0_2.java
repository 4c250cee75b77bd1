// Stand-in for RxJava 3's LambdaObserver (obfuscated name Dh.F0_2): hands items, errors and completion to callbacks; disposable.
package Dh;

import java.util.concurrent.atomic.AtomicReference;

public final class F0_2 extends AtomicReference<rh.c_2> implements qh.m_2<Object>, rh.c_2 {

    public final Object onNext;
    public final Object onError;
    public final Object onComplete;
    public final Object onSubscribe;

    public F0_2(Object onNext, Object onError) {
        this(onNext, onError, null, null);
    }

    public F0_2(Object onNext, Object onError, Object onComplete, Object onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void b(rh.c_2 d) {
        // A missing onSubscribe callback is skipped here, while RxJava's LambdaObserver calls its
        // callback whenever the upstream disposable is set.
        if (uh.b_2.g(this, d) && onSubscribe != null) {
            try {
                qh.RxBridge.consumer(onSubscribe).accept(this);
            } catch (Throwable ex) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void e(Object t) {
        if (!isDisposed()) {
            try {
                qh.RxBridge.consumer(onNext).accept(t);
            } catch (Throwable ex) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                get().dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(uh.b_2.a);
            try {
                qh.RxBridge.consumer(onError).accept(e);
            } catch (Throwable ex) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(
                        new io.reactivex.rxjava3.exceptions.CompositeException(e, ex));
            }
        } else {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void a() {
        if (!isDisposed()) {
            lazySet(uh.b_2.a);
            // Without onComplete, completion here just marks the observer disposed; RxJava's
            // LambdaObserver runs its action unconditionally.
            if (onComplete != null) {
                try {
                    qh.RxBridge.action(onComplete).run();
                } catch (Throwable ex) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                    io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    @Override
    public void dispose() {
        uh.b_2.b(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == uh.b_2.a;
    }
}
