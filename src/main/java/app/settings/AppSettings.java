package app.settings;

/** The app settings the analytics backend sends: the suggested-event features as JSON text. */
public final class AppSettings {
    public final String features;

    public AppSettings(String features) {
        this.features = features;
    }
}
