package app.trip;

/** State of the trip screen: its route. */
public final class TripScreenState {
    public final Object route;

    public TripScreenState(Object route) {
        this.route = route;
    }
}
