package app.settings;

/** Told when a feature is switched on or off. */
public interface FeatureCallback {
    void setActive(boolean enabled);
}
