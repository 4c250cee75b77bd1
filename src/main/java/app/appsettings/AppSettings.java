package app.appsettings;

/** Settings the backend gives the app; featureEnabled turns app event logging on. */
public final class AppSettings {
    public final boolean featureEnabled;

    public AppSettings(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
