package app.failures;

/**
 * What went wrong, as the app reports it: the error's type and message.
 */
public final class ErrorInfo {
    public final String type;
    public final String message;

    public ErrorInfo(String type, String message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorInfo{type=" + type + ", message=" + message + "}";
    }
}
