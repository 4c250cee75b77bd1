package app.stats;

/**
 * How well locations arrived over a period: time without any and counts by accuracy bucket.
 */
public final class LocationStats {
    public long noLocationsTime;
    /** Time without locations as a fraction of the period (0.05 for 5%). */
    public double noLocationTimePercent;
    public int locationFrom0MetersCount;
    public int locationsFrom100MetersCount;
    public int locationsFrom500MetersCount;
    public int locationsFrom1000MetersCount;
}
