// Stand-in for an obfuscated Firebase Remote Config value helper (A8.d_2): reads a boolean value.
package A8;

public final class d_2 {
    private d_2() {
    }

    /** "true"/"1"/"yes"/"on" are true, "false"/"0"/"no"/"off" false; anything else gives the default. */
    public static boolean a(Object value, boolean fallback) {
        if (value == null) {
            return fallback;
        }
        String text = value.toString().trim().toLowerCase();
        if (text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("on")) {
            return true;
        }
        if (text.equals("false") || text.equals("0") || text.equals("no") || text.equals("off")) {
            return false;
        }
        return fallback;
    }
}
