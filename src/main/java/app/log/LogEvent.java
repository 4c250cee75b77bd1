package app.log;

/**
 * A log line still to be built: a template whose "{}" marks take the arguments in order.
 */
public class LogEvent {
    public final String template;
    public final Object[] args;

    public LogEvent(String template, Object... args) {
        this.template = template;
        this.args = args;
    }

    /** The template with each "{}" replaced by the next argument; extra marks stay as they are. */
    public String format() {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        int at;
        while ((at = template.indexOf("{}", from)) >= 0 && next < args.length) {
            out.append(template, from, at).append(args[next++]);
            from = at + 2;
        }
        return out.append(template.substring(from)).toString();
    }
}
