package app.plugin;

/** Told when the app comes to the foreground or leaves it. */
public interface ForegroundChangeListener {
    void onForegroundChanged(boolean isForeground);
}
