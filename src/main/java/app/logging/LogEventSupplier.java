package app.logging;

import app.log.MessageSupplier;

/** Builds a log line only when the logger writes it (a MessageSupplier under create()). */
public interface LogEventSupplier extends MessageSupplier {
    LogEvent create();

    @Override
    default app.log.LogEvent createMessage() {
        return create();
    }
}
