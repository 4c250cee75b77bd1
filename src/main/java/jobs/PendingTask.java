package jobs;

/** Work that waits until it is executed, at most once. */
public final class PendingTask {
    public final Runnable work;
    public boolean done;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public final void execute() {
        if (!done) {
            done = true;
            work.run();
        }
    }
}
