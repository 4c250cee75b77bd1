// Stand-in for the Facebook SDK's feature-check callback (not served): told whether a feature is enabled.
package q3;

public interface FeatureCallback {
    void onCompleted(boolean enabled);
}
