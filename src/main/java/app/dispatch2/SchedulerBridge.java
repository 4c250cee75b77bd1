package app.dispatch2;

import app.events.ErrorEvent;
import app.logging.Logger2;
import app.loglevel.LogLevel;
import app.rx.bridge.LogMessageSupplier;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback of a tracked completable: logs the error with the item's name, then runs the
 * cleanup that stops tracking it. The kind is kept as given.
 */
public final class SchedulerBridge implements Consumer<Object> {
    public final Logger2 logger;
    public final ErrorEvent errorEvent;
    public final Action cleanup;
    public final int kind;

    public SchedulerBridge(Logger2 logger, ErrorEvent errorEvent, Action cleanup, int kind) {
        this.logger = logger;
        this.errorEvent = errorEvent;
        this.cleanup = cleanup;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) throws Throwable {
        logger.log(LogLevel.ERROR, (Throwable) error, new LogMessageSupplier(errorEvent, 0));
        cleanup.run();
    }
}
