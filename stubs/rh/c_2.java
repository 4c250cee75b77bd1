// Stand-in for RxJava 3 Disposable (obfuscated name rh.c_2).
package rh;

public interface c_2 extends io.reactivex.rxjava3.disposables.Disposable {
    /** isDisposed */
    default boolean d() {
        return isDisposed();
    }
}
