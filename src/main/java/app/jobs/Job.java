package app.jobs;

/** A piece of work that tells whether it is done. */
public interface Job {
    boolean isDone();
}
