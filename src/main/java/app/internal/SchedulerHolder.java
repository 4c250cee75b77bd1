package app.internal;

/** Checks of the reactive operators' arguments. */
public final class SchedulerHolder {

    /** What background work is subscribed on. */
    public static final app.threeds.DefaultScheduler defaultScheduler = new app.threeds.DefaultScheduler();

    private SchedulerHolder() {
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
