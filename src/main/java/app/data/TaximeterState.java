package app.data;

/** Running totals of a trip's taximeter: distance in meters and time in milliseconds, moving and idle. */
public final class TaximeterState {
    public float distance;
    public long durationMillis;
    public float idleDistance;
    public long idleMillis;
}
