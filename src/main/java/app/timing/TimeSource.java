package app.timing;

/** A conversation's clock: the time (ms) its record was stamped with, where it starts from. */
public final class TimeSource {
    public final long start;

    public TimeSource(long start) {
        this.start = start;
    }
}
