package app.model;

/** A stop of an order's trip: where it is and the place found there. */
public class Stop {
    public Event location;
    public Place place;
}
