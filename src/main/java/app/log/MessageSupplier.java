package app.log;

/**
 * Builds a log line only when the logger writes it.
 */
public interface MessageSupplier {
    LogEvent createMessage();
}
