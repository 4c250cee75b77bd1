package codes;

/**
 * Maps a timer mode to the branch that handles it.
 */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    /**
     * Mode 2 (set by start) counts down to the deadline (branch 1), mode 1 counts up from it
     * (branch 2); any other mode has no branch (0).
     */
    public static int ordinalOf(int mode) {
        switch (mode) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }
}
