package app.data;

/** A named feature and whether it is on. */
public final class FeatureFlag {
    public final String name;
    public final boolean enabled;

    public FeatureFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
