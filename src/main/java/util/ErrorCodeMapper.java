package util;

/** Maps a 1-based code, as the server and callers number them, to its 0-based ordinal. */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}
