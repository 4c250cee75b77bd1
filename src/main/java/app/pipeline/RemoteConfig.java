package app.pipeline;

import relays.EventRelay;
import storage.Preferences;

/** The remote config the app reads flags from; updates fires after each fetch. */
public final class RemoteConfig implements RemoteConfigLoader.Storage {
    public final k2.b_2 source;
    public final Preferences settings;
    public final EventRelay updates = new EventRelay();

    public RemoteConfig(k2.b_2 source, Preferences settings) {
        this.source = source;
        this.settings = settings;
    }

    @Override
    public String getValue(String key) {
        return settings.get(key);
    }

    @Override
    public void setValue(String key, String value) {
        settings.put(key, value);
    }
}
