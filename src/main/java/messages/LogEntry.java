package messages;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A log line made when it is needed: a pattern with {} places and its arguments. It is thrown as
 * the error of a step that must not go on, its message being the formatted line.
 */
public final class LogEntry extends RuntimeException {
    /** Entries made so far. */
    public static int counter;
    private static final AtomicInteger made = new AtomicInteger();

    public final String pattern;
    public final Object[] args;

    public LogEntry(String message, Object[] args) {
        super(message);
        this.pattern = message;
        this.args = args;
        counter = made.incrementAndGet();
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(pattern, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(pattern.substring(from)).toString();
    }
}
