package tasks;

/** Marks a callback that the reactive chains may also run as a plain Runnable. */
public interface Marker extends Runnable {
}
