package strings;

/** Joins texts end to end. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
