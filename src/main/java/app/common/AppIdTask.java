package app.common;

/** Starts app event logging for the app id. The kind is kept as given. */
public final class AppIdTask implements Runnable {
    public static volatile java.util.function.Consumer<String> starter;

    public final String appId;
    public final int kind;

    public AppIdTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        java.util.function.Consumer<String> start = starter;
        if (start != null) {
            start.accept(appId);
        }
    }
}
