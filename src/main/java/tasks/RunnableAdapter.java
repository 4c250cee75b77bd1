package tasks;

/**
 * A background step posted by the instrumentation's feature callbacks; kind 6 is the device
 * information collection (DeviceInfoTask), which gathers nothing in this build.
 */
public final class RunnableAdapter implements Runnable {
    public final int kind;

    public RunnableAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
