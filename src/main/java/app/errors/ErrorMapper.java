package app.errors;

import app.failures.ErrorInfo;

/**
 * Turns a caught error into the info the app reports.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static ErrorInfo fromThrowable(Throwable error) {
        return new ErrorInfo(error.getClass().getName(), error.getMessage());
    }
}
