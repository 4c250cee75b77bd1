// Stand-in for RxJava 3's DisposableHelper (obfuscated name uh.b_2): set-once and dispose on an atomic field.
package uh;

import java.util.concurrent.atomic.AtomicReference;

public enum b_2 implements rh.c_2 {
    /** Marks a field whose disposable has been disposed. */
    a;

    /** setOnce: stores d when the field is empty; disposes d when it was already set or disposed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean g(AtomicReference field, rh.c_2 d) {
        java.util.Objects.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != a) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(
                        new io.reactivex.rxjava3.exceptions.ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** dispose: swaps the field to the disposed marker and disposes what it held. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean b(AtomicReference field) {
        Object current = field.get();
        if (current != a) {
            Object old = field.getAndSet(a);
            if (old != a) {
                if (old != null) {
                    ((io.reactivex.rxjava3.disposables.Disposable) old).dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
