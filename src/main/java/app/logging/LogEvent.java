package app.logging;

/** A log line still to be built, as the Rx bridge's suppliers make it (app.log.LogEvent). */
public final class LogEvent extends app.log.LogEvent {
    public LogEvent(String template, Object... args) {
        super(template, args);
    }
}
