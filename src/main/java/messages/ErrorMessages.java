package messages;

import localization.AppStrings;
import app.data.ApiError;

/** The text shown for a server error. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The error's own message; else the fallback; else the warning title. */
    public static String describe(AppStrings strings, ApiError error, String fallback) {
        if (error != null && error.message != null && !error.message.isEmpty()) {
            return error.message;
        }
        return fallback != null ? fallback : strings.warningTitle();
    }
}
