package app.jobs;

/** Cancels the job (if any) when run. The kind is kept as given. */
public final class JobCancelAction implements Runnable {
    public final kotlinx.coroutines.Job job;
    public final int kind;

    public JobCancelAction(kotlinx.coroutines.Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
