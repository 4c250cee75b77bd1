package app.work2;

/** A piece of work and its output. */
public final class WorkItem {
    public final Object output;

    public WorkItem(Object output) {
        this.output = output;
    }
}
