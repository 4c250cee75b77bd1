package features;

/** Told, once a feature check has finished, whether the feature is enabled. */
public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
