package app.data;

/** An error the backend answered with: its code and message. */
public final class ApiError {
    public final String code;
    public final String message;

    public ApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
