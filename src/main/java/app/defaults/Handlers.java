package app.defaults;

import app.scheduling.Scheduler;

/** The shared default callbacks. */
public final class Handlers {
    /** An error no one handles: RxJava's error handler gets it. */
    public static final Scheduler defaultErrorHandler = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    private Handlers() {
    }
}
