package app.scope;

import app.session.DriverSettingsStore;

/** Where the working radius is read and saved: the session's settings store. */
public final class RadiusSettingsManager {
    public final DriverSettingsStore store;

    public RadiusSettingsManager(DriverSettingsStore store) {
        this.store = store;
    }
}
