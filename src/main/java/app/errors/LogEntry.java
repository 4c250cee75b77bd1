package app.errors;

import errors.RemoteCallException;

/** A failed call to the map, rethrown unchecked. */
public final class LogEntry extends RemoteCallException {
    public LogEntry(Throwable cause, int kind) {
        super(cause, kind);
    }
}
