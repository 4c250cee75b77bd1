package app.rx;

import app.rx.functions.Callback;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Small helpers around subscriptions.
 */
public final class RxUtils {

    /** An error handler that drops the error. */
    public static final Callback IGNORE_ERROR = error -> { };

    private RxUtils() {
    }

    /** Disposes d unless it is null or already disposed. */
    public static void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    /** Like dispose, for callers that may hold no subscription yet. */
    public static void disposeSafely(Disposable d) {
        dispose(d);
    }
}
