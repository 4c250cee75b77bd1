package app.lifecycle;

import io.reactivex.rxjava3.disposables.Disposable;

/** Disposes a subscription that may not exist. */
public final class Disposer {
    public static void dispose(Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    private Disposer() {
    }
}
