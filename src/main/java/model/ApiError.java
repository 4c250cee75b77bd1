package model;

/** An error the server answered with: its code and its message, if any. */
public final class ApiError {
    public final String code;
    public final String message;

    public ApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
