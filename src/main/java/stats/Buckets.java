package stats;

/**
 * Location health counts: fixes by accuracy (under 100 m, under 500 m, under 1000 m, more) and
 * the time spent with no location, in ms.
 */
public final class Buckets {
    public int under100;
    public int under500;
    public int under1000;
    public int over1000;
    public long totalDelay;
}
