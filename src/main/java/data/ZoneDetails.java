package data;

import app.model.Money;

/** The zone the driver is in: its id, earnings and minimum, how long the driver waited and the rating. */
public final class ZoneDetails {
    public final String zone;
    public final Money earnings;
    public final Money minimum;
    public final long duration;
    public final double rating;

    public ZoneDetails(String zone, Money earnings, Money minimum, long duration, double rating) {
        this.zone = zone;
        this.earnings = earnings;
        this.minimum = minimum;
        this.duration = duration;
        this.rating = rating;
    }
}
