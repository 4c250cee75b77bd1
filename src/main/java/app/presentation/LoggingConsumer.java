package app.presentation;

import app.logging.Logger;

/** Logs an error before it reaches the handlers; kind 6 names the company screen. */
public final class LoggingConsumer implements th.f_2 {
    public final Logger logger;
    public final int kind;

    public LoggingConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        this.logger.error("Error on SelectCompanyController.", (Throwable) o);
    }
}
