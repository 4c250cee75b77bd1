package strings;

/** Joins texts end to end. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Joins the items' texts; null for no list. */
    public static String join(java.util.List<?> parts) {
        if (parts == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
