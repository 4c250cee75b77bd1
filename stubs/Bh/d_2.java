// Stand-in for RxJava 3's MaybeCallbackObserver (obfuscated name Bh.d_2): holds the upstream, b is what it hands items to.
package Bh;

import java.util.concurrent.atomic.AtomicReference;

public class d_2 extends AtomicReference<rh.c_2> implements qh.h_2<Object>, rh.c_2 {

    /** Where items go: a qh.h_2 downstream, or the onSuccess consumer. */
    public final Object b;
    public final Object onError;
    public final Object onComplete;

    public d_2(Object downstream) {
        this(downstream, null, null);
    }

    public d_2(Object onSuccess, Object onError, Object onComplete) {
        this.b = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a() {
        lazySet(uh.b_2.a);
        // When b is a qh.h_2 observer, this signal goes to it instead of a callback, here and in
        // onError and onSuccess; RxJava's MaybeCallbackObserver never forwards like this and only
        // runs its three callbacks.
        if (b instanceof qh.h_2) {
            ((qh.h_2<Object>) b).a();
            return;
        }
        try {
            qh.RxBridge.action(onComplete).run();
        } catch (Throwable ex) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void b(rh.c_2 d) {
        uh.b_2.g(this, d);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable e) {
        lazySet(uh.b_2.a);
        if (b instanceof qh.h_2) {
            ((qh.h_2<Object>) b).onError(e);
            return;
        }
        try {
            qh.RxBridge.consumer(onError).accept(e);
        } catch (Throwable ex) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(
                    new io.reactivex.rxjava3.exceptions.CompositeException(e, ex));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object t) {
        lazySet(uh.b_2.a);
        if (b instanceof qh.h_2) {
            ((qh.h_2<Object>) b).onSuccess(t);
            return;
        }
        try {
            qh.RxBridge.consumer(b).accept(t);
        } catch (Throwable ex) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex);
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
