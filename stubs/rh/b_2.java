// Stand-in for RxJava 3 CompositeDisposable (obfuscated name rh.b_2).
package rh;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class b_2 implements c_2 {
    private final CompositeDisposable inner = new CompositeDisposable();

    public b_2(int unused) {
    }

    /** addAll */
    public void b(Disposable... disposables) {
        inner.addAll(disposables);
    }

    /** add */
    public boolean a(Disposable disposable) {
        return inner.add(disposable);
    }

    /** dispose */
    public void c() {
        inner.dispose();
    }

    /** clear */
    public void e() {
        inner.clear();
    }

    /** size */
    public int i() {
        return inner.size();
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
