package app.internal;

/** Checks of the reactive operators' arguments. */
public final class SchedulerHolder {

    private SchedulerHolder() {
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
