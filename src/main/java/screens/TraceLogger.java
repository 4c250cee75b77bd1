/*
 * Builds one trace line, tag: method(args), joining the arguments with commas.
 */
package screens;

/** Formats a trace line: where, what, and its arguments. */
public final class TraceLogger {
    private TraceLogger() {
    }

    public static String format(String tag, String method, Object... args) {
        StringBuilder sb = new StringBuilder(tag).append(": ").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            // Separators go between arguments only: args 1, 2 give m(1, 2); none give m().
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(args[i]);
        }
        return sb.append(')').toString();
    }
}
