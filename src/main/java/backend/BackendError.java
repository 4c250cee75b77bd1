package backend;

/** An error the backend answered with (logged as "backend_error"). */
public final class BackendError {
    public final String message;

    public BackendError(String message) {
        this.message = message;
    }
}
