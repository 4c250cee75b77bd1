package app.tasks2;

import app.driver.details.DeferredTaskRunner;

/**
 * A task queue that hands its due task out as pending and runs it through execute; runner is a
 * task of its owner's that DeferredTask kind 0 runs.
 */
public class TaskHost extends TaskQueue {
    public DeferredTaskRunner runner;
    public Runnable pending;

    @Override
    public void add(Runnable task) {
        super.add(task);
        pending = current;
    }

    @Override
    public void process(Runnable task) {
        super.process(task);
        pending = current;
    }

    /** Runs the task if it is the one due, then makes the next one pending. */
    public void execute(Runnable task) {
        process(task);
    }
}
