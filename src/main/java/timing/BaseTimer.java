package timing;

import android.os.Handler;
import android.os.Looper;

import runners.TickRunnable;

/**
 * A once-per-second timer. Mode 3 counts up from startTime; with a deadline (mode 2) it counts
 * down to it. Mode 0 is idle: refresh then reports null and schedules nothing.
 */
public abstract class BaseTimer {
    public final Handler handler;
    public final TickRunnable tickRunnable = new TickRunnable(this);
    public boolean running;
    public int mode;
    public Long startTime;
    public Long deadline;

    public BaseTimer(Handler handler) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    /** Shows the counted milliseconds, or null when nothing is counted. */
    public abstract void onTick(Long value);

    public long now() {
        return System.currentTimeMillis();
    }

    /** Counts up from startTime, or down to deadline when one is given. */
    public final void start(Long startTime, Long deadline) {
        stopTicks();
        this.startTime = startTime;
        this.deadline = deadline;
        this.mode = deadline != null ? 2 : 3;
        refresh();
    }

    public final void reset() {
        stopTicks();
        mode = 0;
        startTime = null;
        deadline = null;
    }

    public final void refresh() {
        Long value = null;
        if (mode == 2 && deadline != null) {
            value = Math.max(0L, deadline - now());
        } else if (mode == 3 && startTime != null) {
            value = Math.max(0L, now() - startTime);
        }
        onTick(value);
        if (value != null && !running && !(mode == 2 && value == 0L)) {
            running = true;
            handler.postDelayed(tickRunnable, 1000L);
        }
    }

    private void stopTicks() {
        if (running) {
            handler.removeCallbacks(tickRunnable);
            running = false;
        }
    }
}
