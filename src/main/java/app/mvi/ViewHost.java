package app.mvi;

import app.ride.RideContext;

/** What a view controller is made with: the screen's texts and icons and the host of its views. */
public interface ViewHost extends app.state.ViewHost, app.ui.ViewHost {
    RideContext rideContext();

    /** The subscriptions that live as long as this host. */
    disposal.DisposableBag disposables();
}
