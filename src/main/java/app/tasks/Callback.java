package app.tasks;

/** Work handed to a scheduler and run once. */
public interface Callback extends Runnable {
}
