package app.info;

/** What a routed screen is: its key and arguments. */
public final class ScreenInfo {
    public final Object key;
    public final Object args;

    public ScreenInfo(Object key, Object args) {
        this.key = key;
        this.args = args;
    }
}
