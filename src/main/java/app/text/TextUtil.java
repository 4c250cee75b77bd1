package app.text;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The value under its namespace: "namespace:value". */
    public static String qualify(String namespace, String value) {
        return namespace + ":" + value;
    }
}
