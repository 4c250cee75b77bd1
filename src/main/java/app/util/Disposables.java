package app.util;

/**
 * Helpers for the disposable handles that subscriptions hand back.
 */
public final class Disposables {
    private Disposables() {
    }

    /** Disposes the handle; a missing one is skipped. */
    public static void dispose(rh.c_2 disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
