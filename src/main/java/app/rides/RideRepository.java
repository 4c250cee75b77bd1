package app.rides;

import app.ride.RideContext;

/** The rides of the current context; the offer presenters take it as their analytics (PresenterFactory). */
public final class RideRepository extends app.analytics.Analytics {
    public final RideContext context;

    public RideRepository(RideContext context) {
        this.context = context;
    }
}
