package app.presenters;

import app.mvi.ViewHost;
import app.ride.RideContext;
import app.ui.bindings.IconSet;

/** Base of the presenters the wallet's factory builds: the model they show, their icons and the ride context of their host. */
public abstract class Presenter {
    public final ViewHost host;
    public final RideContext context;
    public final IconSet icons = new IconSet();
    /** The view model the presenter shows; each presenter makes its own. */
    public Object model;

    protected Presenter(ViewHost host) {
        this.host = host;
        this.context = host.rideContext();
    }
}
