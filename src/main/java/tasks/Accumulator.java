package tasks;

/** Hears that a task failed (a task's failure listener). */
public interface Accumulator {
    void onError(Exception exception);
}
