package app.helpers;

/** Small helpers for codes sent by the backend. */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    /** A 1-based code as a 0-based index (1 gives 0); 0 or less gives -1. */
    public static int indexOf(int code) {
        return code > 0 ? code - 1 : -1;
    }

    public static String concat(StringBuilder head, int number, String tail) {
        head.append(number);
        head.append(tail);
        return head.toString();
    }
}
