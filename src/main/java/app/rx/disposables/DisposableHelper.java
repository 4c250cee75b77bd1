package app.rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

/** Slot operations on a field that holds a disposable (RxJava's DisposableHelper). */
public final class DisposableHelper {
    private DisposableHelper() {
    }

    /** Puts d in the slot, disposing the one it replaces; d is disposed if the slot already was. */
    public static boolean set(AtomicReference field, io.reactivex.rxjava3.disposables.Disposable d) {
        return app.rx.internal.disposables.DisposableHelper.set(field, d);
    }
}
