// Stand-in for RxJava 3's internal disposable holder (obfuscated name uh.a_2): wraps an RxJava Disposable.
package uh;

import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 implements rh.c_2, signals.Message {

    public final Disposable inner;

    public a_2(Disposable inner) {
        this.inner = inner;
    }

    /** The given disposable as an rh.c_2 (itself when it is one already). */
    public static rh.c_2 of(Disposable d) {
        return d instanceof rh.c_2 ? (rh.c_2) d : new a_2(d);
    }

    @Override
    public void dispose() {
        inner.dispose();
    }

    @Override
    public boolean isDisposed() {
        return inner.isDisposed();
    }
}
