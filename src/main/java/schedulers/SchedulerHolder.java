/*
 * One DefaultScheduler, made at class load, shared through a static field.
 */
package schedulers;

import app.threeds.DefaultScheduler;

/** The shared background scheduler. */
public final class SchedulerHolder {
    public static final DefaultScheduler scheduler = new DefaultScheduler();

    private SchedulerHolder() {
    }
}
