// Stand-in for Google Maps' runtime wrapper of a RemoteException, under the name the overlay files use (Google Maps is not served).
package errors;

public final class LogEntry extends RemoteCallException {
    public LogEntry(Throwable cause, int kind) {
        super(cause, kind);
    }

    /** A failure with a message (formatted with the arguments) and its cause. */
    public LogEntry(Throwable cause, String message, Object[] args) {
        super(String.format(message, args), cause, 0);
    }
}
