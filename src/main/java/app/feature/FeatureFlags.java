package app.feature;

import java.util.HashMap;
import java.util.Map;

/** Feature switches, off unless set. */
public final class FeatureFlags {
    private final Map<String, Boolean> flags = new HashMap<>();
}
