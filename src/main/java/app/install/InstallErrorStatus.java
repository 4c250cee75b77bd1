/*
 * Builds a Status whose message is "Install Error(code): ", followed by an error name and a
 * reference anchor when both lookup maps know the code. A code of 0 is rejected.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.d_2;

import app.installcodes.InstallErrorNames;
import app.util3.MessageFormatter;

import java.util.Locale;

public final class InstallErrorStatus extends d_2 {

    public InstallErrorStatus(int statusCode) {
        super(new Status(statusCode, describe(statusCode)));
        // The check can only come after the super call, so describe has already run for 0 before
        // the exception is thrown.
        if (statusCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String describe(int errorCode) {
        String explanation = "";
        // The code must be in both maps; otherwise the explanation stays empty and the message
        // ends after the colon and space.
        if (InstallErrorNames.names.containsKey(errorCode) && InstallErrorNames.anchors.containsKey(errorCode)) {
            // Fill out the "%s" placeholder with error name and uri anchor.
            explanation =
                    MessageFormatter.format(
                            (String) InstallErrorNames.names.get(errorCode),
                            " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
                            (String) InstallErrorNames.anchors.get(errorCode),
                            ")");
        }
        return String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, explanation);
    }
}
