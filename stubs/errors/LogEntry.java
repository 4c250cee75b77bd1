// Stand-in for Google Maps' runtime wrapper of a RemoteException, under the name the overlay files use (Google Maps is not served).
package errors;

public final class LogEntry extends RemoteCallException {
    public LogEntry(Throwable cause, int kind) {
        super(cause, kind);
    }

    /** A failure with its message formatted from args. */
    public LogEntry(Throwable cause, String message, Object[] args) {
        super(new IllegalStateException(String.format(message, args), cause), 0);
    }
}
