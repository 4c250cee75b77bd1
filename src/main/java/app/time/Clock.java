package app.time;

/** Tells the current time (wall clock, ms). */
public interface Clock {
    long now();
}
