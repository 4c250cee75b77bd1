/*
 * Manages disposables stored in fields and AtomicReferences, with DISPOSED as an end marker. Once
 * a reference holds DISPOSED, any disposable offered to it later is disposed at once instead of
 * stored. setOnce installs a disposable only into an empty reference, set swaps in a new one and
 * disposes the old one, and dispose swaps in DISPOSED and disposes what was there. validate makes
 * the same set-only-once check for plain fields.
 */
package app.rx.internal.disposables;

import app.rx.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposing, replacing and checking disposables held in fields and AtomicReferences; DISPOSED marks
 * a reference that was disposed.
 */
public enum DisposableHelper implements Disposable {
    /**
     * Being a Disposable itself, the marker can sit in the same references as real disposables,
     * and it always reports itself disposed.
     */
    DISPOSED;

    public static boolean isDisposed(io.reactivex.rxjava3.disposables.Disposable d) {
        return d == DISPOSED;
    }

    /**
     * Returns true only when next is non-null and current is still null. Otherwise it disposes
     * next if next is present, reports the problem to RxJavaPlugins.onError instead of throwing,
     * and returns false.
     */
    public static boolean validate(io.reactivex.rxjava3.disposables.Disposable current, io.reactivex.rxjava3.disposables.Disposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean setOnce(AtomicReference field, io.reactivex.rxjava3.disposables.Disposable d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        // A failed swap means the reference already held something, so the newcomer is disposed.
        // The error is reported only when that something is not DISPOSED, because a reference that
        // was disposed first is an expected race rather than a double set.
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean set(AtomicReference field, io.reactivex.rxjava3.disposables.Disposable d) {
        // Retries until the swap succeeds. A reference that is already DISPOSED disposes d and
        // returns false, so a disposable that arrives late is still released.
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            // The old value is disposed only after this thread's swap succeeded, so two racing
            // callers can't both dispose the same old value.
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    ((io.reactivex.rxjava3.disposables.Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean dispose(AtomicReference field) {
        // The plain read first avoids a write when the reference is already DISPOSED. getAndSet
        // then hands the previous value to just one caller, so the held disposable is disposed
        // once and only that caller gets true.
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((io.reactivex.rxjava3.disposables.Disposable) current).dispose();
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
