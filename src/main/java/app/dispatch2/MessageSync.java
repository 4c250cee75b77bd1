package app.dispatch2;

import logging.Logger2;

/**
 * Logs a chain's error with the logger of the one that started it, before the error goes on.
 * Kind 1: the chat message sync; 14 and 15: the trip rating's requests; 16: the profile's
 * location permission check.
 */
public final class MessageSync implements th.f_2 {
    public final Logger2 logger;
    public final int kind;

    public MessageSync(Logger2 logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        this.logger.error((Throwable) error);
    }
}
