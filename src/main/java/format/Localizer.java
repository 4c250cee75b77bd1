package format;

import app.format.DistanceLocalizer;
import app.model.MeasurementSystem;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Picks how a region shows distances: miles in the regions that use them, kilometres elsewhere. */
public final class Localizer {
    public static final Set<String> MILE_REGIONS = new HashSet<>(Arrays.asList("US", "GB", "LR", "MM"));

    public DistanceLocalizer getDistanceLocalizer(String region) {
        boolean miles = region != null && MILE_REGIONS.contains(region.toUpperCase(java.util.Locale.ROOT));
        return new DistanceLocalizer(miles ? MeasurementSystem.IMPERIAL : MeasurementSystem.METRIC);
    }
}
