package events;

/** A driver's work today: minutes online and trips done. */
public final class WorkStats {
    public final int minutes;
    public final int trips;

    public WorkStats(int minutes, int trips) {
        this.minutes = minutes;
        this.trips = trips;
    }
}
