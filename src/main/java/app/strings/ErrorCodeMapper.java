/*
 * Builds a message by appending every part in order with no separator, and concat does the same as
 * join.
 */
package app.strings;

/** Builds error messages from their parts. */
public final class ErrorCodeMapper {

    private ErrorCodeMapper() {
    }

    public static String concat(Object... parts) {
        return join(parts);
    }

    public static String join(Object... parts) {
        StringBuilder message = new StringBuilder();
        // StringBuilder.append turns each part into its string form, so join("code ", 42) gives
        // "code 42" and a null part appears as "null".
        for (Object part : parts) {
            message.append(part);
        }
        return message.toString();
    }
}
