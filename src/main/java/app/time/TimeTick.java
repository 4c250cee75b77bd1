package app.time;

/** A tick of the clock a time screen refreshes on: the time it fired, in ms. */
public final class TimeTick {
    public final long time;

    public TimeTick(long time) {
        this.time = time;
    }
}
