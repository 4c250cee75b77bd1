// Stand-in for RxJava 3 MaybeCallbackObserver (obfuscated name Bh.d_2): a subscription's handle.
package Bh;

import io.reactivex.rxjava3.disposables.Disposable;

public final class d_2 implements rh.c_2 {
    private final Disposable inner;

    private d_2(Disposable inner) {
        this.inner = inner;
    }

    public static d_2 of(Disposable inner) {
        return new d_2(inner);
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
