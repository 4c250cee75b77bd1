package app.scope;

import app.module.RadiusModule;
import app.radius.WorkingRadiusRepository;
import app.session.DriverSettingsStore;

/** The session's scope a screen's parts are made in: the radius settings and the radius editing repository. */
public final class ScopeFactory {
    public final RadiusSettingsManager settingsManager;

    public ScopeFactory(DriverSettingsStore store) {
        this.settingsManager = new RadiusSettingsManager(store);
    }

    /** A new radius editing repository over this scope's settings. */
    public WorkingRadiusRepository createRouteScope() {
        return new WorkingRadiusRepository(new RadiusModule(this));
    }
}
