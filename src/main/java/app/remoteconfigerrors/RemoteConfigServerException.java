package app.remoteconfigerrors;

/** The config server answered with an error status. The kind is kept as given. */
public final class RemoteConfigServerException extends Exception {
    public final int httpStatusCode;
    public final int kind;

    public RemoteConfigServerException(int httpStatusCode, int kind, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.kind = kind;
    }
}
