package jobs;

/** Work that waits until it is executed, at most once (posted to a handler, it runs when the handler gets to it). */
public final class PendingTask implements Runnable {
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

    @Override
    public void run() {
        execute();
    }
}
