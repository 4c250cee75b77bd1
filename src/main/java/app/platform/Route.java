package app.platform;

/** A screen to open, by its key, with its arguments. */
public final class Route {
    public final String key;
    public final Object args;

    public Route(String key, Object args) {
        this.key = key;
        this.args = args;
    }
}
