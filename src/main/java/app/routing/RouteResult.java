package app.routing;

import java.util.ArrayList;

/** A route worked out for a trip: its points, and its length (m) and duration (ms) when known. */
public class RouteResult {
    public final ArrayList points = new ArrayList();
    public Long distance;
    public Long duration;

    public ArrayList getPoints() {
        return points;
    }
}
