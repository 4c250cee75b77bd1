package tasks;

import timing.CountdownTimer;

/**
 * A posted step whose work is chosen by kind: kind 23 is a countdown timer's tick.
 */
public class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The tick clears the scheduled flag first, so refresh may post the next tick.
        CountdownTimer timer = (CountdownTimer) target;
        timer.scheduled = false;
        timer.refresh();
    }
}
