package bankaccount;

import configuration.Configuration2;
import configuration.ConfigurationCallback;

/** The launch input: the configuration with its callback (may be null). */
public final class ConfigurationAdapter {
    public final Configuration2 configuration;
    public final ConfigurationCallback callback;

    public ConfigurationAdapter(Configuration2 configuration, ConfigurationCallback callback) {
        this.configuration = configuration;
        this.callback = callback;
    }
}
