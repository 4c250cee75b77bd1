/*
 * Answers whether a feature is on from a static set that starts empty, so every flag reads as off.
 */
package app.features;

import java.util.EnumSet;
import java.util.Set;

/** The set of features currently switched on. */
public final class ConfigFlags {
    private static final Set<FeatureFlag> ENABLED = EnumSet.noneOf(FeatureFlag.class);

    private ConfigFlags() {
    }

    public static synchronized boolean isEnabled(FeatureFlag flag) {
        return ENABLED.contains(flag);
    }
}
