package app.init;

import android.content.Context;

/** Keeps the application context for the event features that start before any screen. */
public final class EventsInitializer {
    private static Context context;

    private EventsInitializer() {
    }

    public static synchronized Context getContext() {
        return context;
    }
}
