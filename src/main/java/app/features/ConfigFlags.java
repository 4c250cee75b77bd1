package app.features;

import java.util.EnumSet;
import java.util.Set;

/** The set of features currently switched on. */
public final class ConfigFlags {
    private static final Set<FeatureFlag> ENABLED = EnumSet.noneOf(FeatureFlag.class);

    private ConfigFlags() {
    }

    public static synchronized void setEnabled(FeatureFlag flag, boolean enabled) {
        if (enabled) {
            ENABLED.add(flag);
        } else {
            ENABLED.remove(flag);
        }
    }

    public static synchronized boolean isEnabled(FeatureFlag flag) {
        return ENABLED.contains(flag);
    }
}
