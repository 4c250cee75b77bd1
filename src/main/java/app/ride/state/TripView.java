package app.ride.state;

/** How a trip's figures are shown. */
public class TripView {
}
