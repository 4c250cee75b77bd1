package helpers;

import java.util.concurrent.atomic.AtomicReference;

/** Sets a handle into a slot once (RxJava's DisposableHelper.setOnce). */
public final class DisposalHelper {
    private DisposalHelper() {
    }

    public static boolean setOnce(AtomicReference field, io.reactivex.rxjava3.disposables.Disposable d) {
        return app.rx.internal.disposables.DisposableHelper.setOnce(field, d);
    }
}
