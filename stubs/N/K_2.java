// Stand-in for the obfuscated log-level ordinal helper (N.K_2): index of a log level.
package N;

public final class K_2 {
    private K_2() {
    }

    /** Index of an android.util.Log level: ERROR 1, WARN 2, INFO 3, DEBUG 4, others 0. */
    public static int j(int level) {
        switch (level) {
            case 6:
                return 1;
            case 5:
                return 2;
            case 4:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
