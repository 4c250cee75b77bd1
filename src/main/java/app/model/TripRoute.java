package app.model;

import java.util.List;

/** The points of the trip's route. */
public final class TripRoute {
    public final List<?> points;

    public TripRoute(List<?> points) {
        this.points = points;
    }
}
