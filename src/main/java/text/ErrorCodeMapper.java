/*
 * Passes its parts straight to strings.TextJoiner; the private constructor blocks instances.
 */
package text;

/** Builds error texts. */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    public static String join(String... parts) {
        return strings.TextJoiner.join(parts);
    }
}
