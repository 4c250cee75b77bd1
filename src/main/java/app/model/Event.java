package app.model;

/** A location fix of the device: where, how precise (metres) and when (ms). */
public final class Event {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final long time;

    public Event(double latitude, double longitude, float accuracy, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
    }

    public Event copy() {
        return new Event(latitude, longitude, accuracy, time);
    }
}
