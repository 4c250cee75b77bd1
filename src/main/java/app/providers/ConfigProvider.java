/*
 * Keeps the remote config handed in at construction; it never changes.
 */
package app.providers;

/** Holds the remote config. */
public class ConfigProvider {
    public final Object remoteConfig;

    public ConfigProvider(Object remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
