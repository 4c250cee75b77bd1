package domain;

/** A location to look up: its coordinates and when it was taken. */
public final class LocationQuery {
    public double latitude;
    public double longitude;
    public long time;
}
