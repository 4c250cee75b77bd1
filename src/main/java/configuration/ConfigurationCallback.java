package configuration;

/** Told when a configuration is done with. */
public interface ConfigurationCallback {
}
