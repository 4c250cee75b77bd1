package measurement;

/** A measurement part that logs events once the controller has initialized it. */
public class EventLogger {
    public boolean initialized;
}
