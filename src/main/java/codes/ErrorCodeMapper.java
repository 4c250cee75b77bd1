package codes;

/** Maps the 1-based int codes the code keeps for its enum constants to their ordinals. */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    /** An int code as it is kept (the inverse of ordinalOf for a constant's code). */
    public static int codeOf(int code) {
        return code;
    }

    /** Code 1 is ordinal 0, code 2 ordinal 1, and so on. */
    public static int ordinalOf(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
