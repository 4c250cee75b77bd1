package app.stops;

/** What the map shows of an order's stops: the display mode, the stops and the waypoints. */
public final class StopsState {
    public final Object mode;
    public final qh.k stops;
    public final qh.k waypoints;

    public StopsState(Object mode, qh.k stops, qh.k waypoints) {
        this.mode = mode;
        this.stops = stops;
        this.waypoints = waypoints;
    }
}
