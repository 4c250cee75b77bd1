package app.appstate;

import app.log.AppLogger;
import app.rx.Scheduler;

import java.util.List;
import java.util.function.Function;

/** The app's state, built on the scheduler from a session's messages through the mapping. */
public final class AppState {
    public final List messages;
    public final Scheduler scheduler;
    public final Function mapping;
    public final AppLogger logger;

    public AppState(List messages, Scheduler scheduler, Function mapping, AppLogger logger) {
        this.messages = messages;
        this.scheduler = scheduler;
        this.mapping = mapping;
        this.logger = logger;
    }
}
