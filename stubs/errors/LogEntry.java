// Stand-in for Google Maps' runtime wrapper of a RemoteException, under the name the overlay files use (Google Maps is not served).
package errors;

public final class LogEntry extends RemoteCallException {
    public LogEntry(Throwable cause, int kind) {
        super(cause, kind);
    }
}
