package app.domain;

import app.model.Event;

/** An order's pickup: its point and what is known of the place. */
public final class TripPoints {
    public Event point;
    public LocationDetails details;
}
