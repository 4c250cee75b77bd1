package prefs;

/** Holds the store the app's settings are kept in. */
public class SettingsHolder {
    public final Object store;

    public SettingsHolder(Object store) {
        this.store = store;
    }
}
