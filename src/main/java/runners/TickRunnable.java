package runners;

import timing.BaseTimer;

/** One tick of a timer: the timer is no longer scheduled and refreshes (scheduling the next tick). */
public final class TickRunnable implements Runnable {
    public final BaseTimer timer;

    public TickRunnable(BaseTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.running = false;
        timer.refresh();
    }
}
