package app.listeners;

/** Told when the session fails: a tag naming the failure site and whether it can recover. */
public interface SessionListener {
    void report(String tag, boolean recoverable);
}
