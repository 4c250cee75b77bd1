/*
 * Keeps one handler per report feature in a static enum map; registering a feature again replaces
 * its handler.
 */
package features;

import java.util.EnumMap;
import java.util.Map;

/** The handler registered for each report feature. */
public final class FeatureRegistry {
    public static final FeatureRegistry INSTANCE = new FeatureRegistry();
    private static final Map<ReportFeature, Object> handlers = new EnumMap<>(ReportFeature.class);

    private FeatureRegistry() {
    }

    /**
     * Synchronized because EnumMap is not thread-safe.
     */
    public static synchronized void register(Object handler, ReportFeature feature) {
        handlers.put(feature, handler);
    }
}
