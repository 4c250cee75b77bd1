// Stand-in for RxJava 3's CallbackCompletableObserver (obfuscated name Bh.B_2): calls onComplete or onError once, disposable.
package Bh;

import java.util.concurrent.atomic.AtomicReference;

public final class B_2 extends AtomicReference<rh.c_2> implements qh.b_2, rh.c_2 {

    public final int a;
    public final Object onError;
    public final Object onComplete;

    /**
     * The kind argument is stored but no method here reads it; RxJava's
     * CallbackCompletableObserver takes no such argument, only its onError and onComplete
     * callbacks.
     */
    public B_2(int kind, Object onError, Object onComplete) {
        this.a = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void a() {
        try {
            qh.RxBridge.action(onComplete).run();
        } catch (Throwable ex) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex);
        }
        lazySet(uh.b_2.a);
    }

    @Override
    public void b(rh.c_2 d) {
        uh.b_2.g(this, d);
    }

    @Override
    public void onError(Throwable e) {
        try {
            qh.RxBridge.consumer(onError).accept(e);
        } catch (Throwable ex) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex);
        }
        lazySet(uh.b_2.a);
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
