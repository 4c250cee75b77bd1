/*
 * Two lookup tables from negative install error codes to their names, filled once by the static
 * block when the class loads; for every listed code both maps hold the same string.
 */
package app.installcodes;

import java.util.HashMap;
import java.util.Map;

/** The names of Play's in-app update install error codes, and their anchors in its reference page. */
public final class InstallErrorNames {
    public static final Map<Integer, String> names = new HashMap<>();
    public static final Map<Integer, String> anchors = new HashMap<>();

    static {
        put(-2, "ERROR_UNKNOWN");
        put(-3, "ERROR_API_NOT_AVAILABLE");
        put(-4, "ERROR_INVALID_REQUEST");
        put(-5, "ERROR_INSTALL_UNAVAILABLE");
        put(-6, "ERROR_INSTALL_NOT_ALLOWED");
        put(-7, "ERROR_DOWNLOAD_NOT_PRESENT");
        put(-8, "ERROR_INSTALL_IN_PROGRESS");
        put(-9, "ERROR_PLAY_STORE_NOT_FOUND");
        put(-10, "ERROR_APP_NOT_OWNED");
        // -100 stands apart from the -2 to -10 run; get on a code not listed here, such as -1,
        // gives null.
        put(-100, "ERROR_INTERNAL_ERROR");
    }

    private InstallErrorNames() {
    }

    /**
     * Writing both maps from one call keeps their keys and values equal; putting the same code
     * again would overwrite its earlier name in both.
     */
    private static void put(int code, String name) {
        names.put(code, name);
        anchors.put(code, name);
    }
}
