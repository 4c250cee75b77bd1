package app.util;

/** app.rx.RxUtils under the name the personal-info screen uses. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Disposes the subscription unless it is missing or already disposed. */
    public static void dispose(io.reactivex.rxjava3.disposables.Disposable d) {
        app.rx.RxUtils.dispose(d);
    }
}
