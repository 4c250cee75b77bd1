/*
 * Abstract ticking timer driven by a MainHandler. start (mode 2), update (mode 1) and reset or
 * stop (mode 0) each drop any posted tick, then set action, mode and deadline. refresh turns the
 * mode, through ErrorCodeMapper.ordinalOf, into a signed delta for onTick, and runs the action
 * once when the delta is zero or below. It then posts tickRunnable to land on the next
 * whole-second delta, unless one is already posted.
 */
package timing;

import logging.Logger2;

import utils.Clock;

import codes.ErrorCodeMapper;

import handlers.MainHandler;

import tasks.TaskRunnable;

public abstract class CountdownTimer {
    /**
     * Run at most once: refresh nulls it after the delta first reaches zero or below.
     */
    public TaskRunnable action;
    /**
     * Epoch milliseconds for the counting paths, or the raw value on the pass-through path.
     */
    public Long deadline;
    public final MainHandler handler;
    public final Logger2 logger = Logger2.forClass(getClass());
    /**
     * 0 means idle: refresh ticks null and posts nothing.
     */
    public int mode;
    public Clock clock;
    /**
     * True while tickRunnable is posted; refresh posts only when it is false, and every mode
     * change removes the pending post first.
     */
    public boolean scheduled = false;
    public final TaskRunnable tickRunnable = new TaskRunnable(this, 23);

    public CountdownTimer(MainHandler handler) {
        this.handler = handler;
    }

    public CountdownTimer(MainHandler handler, Clock clock) {
        this(handler);
        this.clock = clock;
    }

    /**
     * Receives each computed delta, or null when idle or when no delta applies.
     */
    public abstract void onTick(Long value);

    public void reset() {
        if (this.scheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.scheduled = false;
        }
        this.action = null;
        this.mode = 0;
        this.deadline = null;
    }

    /**
     * Drops any posted tick first, so a new deadline never leaves a second tick chain behind.
     */
    public final void start(Long deadline, TaskRunnable action) {
        if (this.scheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.scheduled = false;
        }
        this.action = action;
        this.mode = 2;
        this.deadline = deadline;
        refresh();
    }

    /**
     * Hands value to onTick as it is (mode 1), now and on each refresh; the action runs once it is
     * zero or below. A null value ticks null.
     */
    public final void update(Long value, TaskRunnable action) {
        if (this.scheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.scheduled = false;
        }
        this.action = action;
        this.mode = 1;
        this.deadline = value;
        refresh();
    }

    /** Stops ticking (as reset). */
    public final void stop() {
        reset();
    }

    public final void refresh() {
        int index;
        Long delta = null;
        Long currentDeadline = this.deadline;
        // Index 1 counts down (deadline minus now), index 2 counts up (now minus deadline), and
        // any other index leaves delta null. With index 0 the stored value passes through
        // unchanged. The injected clock wins over System.currentTimeMillis when present.
        if (currentDeadline != null && this.mode != 0 && (index = ErrorCodeMapper.ordinalOf(this.mode)) != 0) {
            if (index != 1) {
                if (index == 2) {
                    // For example, a deadline of 10000 at time 12500 gives 2500.
                    delta = Long.valueOf((this.clock != null ? this.clock.currentTimeMillis() : System.currentTimeMillis()) - this.deadline.longValue());
                }
            } else {
                long deadlineMillis = this.deadline.longValue();
                // For example, a deadline of 10000 at time 6750 gives 3250.
                delta = Long.valueOf(deadlineMillis - (this.clock != null ? this.clock.currentTimeMillis() : System.currentTimeMillis()));
            }
        } else if (this.mode != 0) {
            delta = currentDeadline;
        }
        onTick(delta);
        // Exceptions from the action are only logged, so rescheduling below still happens.
        if (this.mode != 0 && delta != null && delta.longValue() <= 0 && this.action != null) {
            try {
                this.action.run();
            } catch (Throwable throwable) {
                this.logger.logException(throwable);
            }
            this.action = null;
        }
        // Idle or null delta stops the tick chain here.
        if (this.mode == 0 || delta == null) {
            return;
        }
        int tickIndex = ErrorCodeMapper.ordinalOf(this.mode);
        if (tickIndex != 1) {
            if (tickIndex == 2) {
                long remainder = delta.longValue() % 1000;
                // For the count-up path, 2500 gives a delay of 500, reaching 3000, and -250 gives
                // 250, reaching 0.
                long delay = remainder < 0 ? -remainder : 1000 - remainder;
                if (this.scheduled) {
                    return;
                }
                this.handler.postDelayed(this.tickRunnable, delay);
                this.scheduled = true;
                return;
            }
            return;
        }
        // Aligns to the next whole remaining second. For example, 3250 gives a delay of 250,
        // reaching 3000; -250 becomes 750 and 3000 waits a full second.
        long remainder = delta.longValue() % 1000;
        if (remainder <= 0) {
            remainder += 1000;
        }
        long delay = remainder;
        if (this.scheduled) {
            return;
        }
        this.handler.postDelayed(this.tickRunnable, delay);
        this.scheduled = true;
    }
}
