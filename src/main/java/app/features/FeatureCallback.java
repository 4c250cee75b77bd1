package app.features;

/** Told whether a feature turned out enabled. */
public interface FeatureCallback {
    void onResult(boolean enabled);
}
