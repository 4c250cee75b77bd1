package app.foreground;

/** Moves running work into the foreground. */
public interface ForegroundUpdater {
    void updateForeground() throws Exception;
}
