package tasks;

import timing.CountdownTimer;

/** A task; kind says which: 23 is a countdown timer's next tick. */
public class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 23) {
            CountdownTimer timer = (CountdownTimer) owner;
            // The flag is cleared first so that refresh can post the following tick.
            timer.scheduled = false;
            timer.refresh();
        }
    }
}
