// Stand-in for Google Maps' runtime wrapper of a RemoteException (Google Maps is not served).
package errors;

public class RemoteCallException extends RuntimeException {
    public final int kind;

    public RemoteCallException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
