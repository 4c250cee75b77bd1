package jobs;

/** Work put off until it is executed. */
public final class DelayedTask {
    public final Runnable work;

    public DelayedTask(Runnable work) {
        this.work = work;
    }

    public final void execute() {
        work.run();
    }
}
