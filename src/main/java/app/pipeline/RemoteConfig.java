package app.pipeline;

import relays.EventRelay;
import storage.Preferences;

/** The remote config the app reads flags from; updates fires after each fetch. */
public final class RemoteConfig {
    public final k2.b_2 source;
    public final Preferences settings;
    public final EventRelay updates = new EventRelay();

    public RemoteConfig(k2.b_2 source, Preferences settings) {
        this.source = source;
        this.settings = settings;
    }
}
