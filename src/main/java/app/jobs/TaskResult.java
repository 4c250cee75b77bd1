package app.jobs;

/** The output a finished task hands back. */
public final class TaskResult {
    public Object output;
}
