package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor the event instrumentation runs its work on. */
public final class EventsInitializer {
    public static final EventsInitializer INSTANCE = new EventsInitializer();
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private EventsInitializer() {
    }

    public static Executor getExecutor() {
        return executor;
    }
}
