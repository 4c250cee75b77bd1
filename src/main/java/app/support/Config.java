package app.support;

/** The app's support settings: the region its pages are looked up for. */
public final class Config {
    private static final Config INSTANCE = new Config();

    public volatile String region;

    public static Config get() {
        return INSTANCE;
    }
}
