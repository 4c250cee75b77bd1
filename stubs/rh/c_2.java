// Stand-in for RxJava 3's Disposable (obfuscated name rh.c_2): c() disposes, d() tells if disposed.
package rh;

public interface c_2 extends io.reactivex.rxjava3.disposables.Disposable {

    default void c() {
        dispose();
    }

    default boolean d() {
        return isDisposed();
    }
}
