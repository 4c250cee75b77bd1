package app.dispatch4;

/** A feature's remote flag. */
public final class FeatureConfig {
    public final Object flag;

    public FeatureConfig(Object flag) {
        this.flag = flag;
    }
}
