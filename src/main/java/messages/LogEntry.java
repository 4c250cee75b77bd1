package messages;

import java.util.concurrent.atomic.AtomicInteger;

/** A log line made when it is needed: a pattern with {} places and its arguments. */
public final class LogEntry {
    /** Entries made so far. */
    public static int counter;
    private static final AtomicInteger made = new AtomicInteger();

    public final String message;
    public final Object[] args;

    public LogEntry(String message, Object[] args) {
        this.message = message;
        this.args = args;
        counter = made.incrementAndGet();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(message, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(message.substring(from)).toString();
    }
}
