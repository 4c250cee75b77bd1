package strings;

/** Appends the parts to the builder and returns the text. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
