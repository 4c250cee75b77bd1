/*
 * Receives a failed task's error and writes it to the held tag logger under one fixed message; the
 * kind is stored, but accept logs whatever its value.
 */
package consumers;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Loggers;

/** Takes a task's failure; kind 20 (the shown-notifications task) logs it. */
public final class ConsumerLambda implements Consumer<Throwable> {
    public final Loggers.TagLogger logger;
    public final int kind;

    public ConsumerLambda(Loggers.TagLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        logger.error("Loading the shown notifications failed", error);
    }
}
