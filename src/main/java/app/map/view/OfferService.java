package app.map.view;

import app.offers.OrderSource;

/**
 * The offers shown to the driver: a changed offer is told to the screens, and the routes of the
 * offered trips are kept in routes.
 */
public class OfferService {
    public final app.routes.RouteRepository routes = new app.routes.RouteRepository();
    public final Qh.h_2 changes = new Qh.h_2();

    public qh.k observeChanges() {
        return changes;
    }

    /** The offer as the service holds it now. */
    public qh.r_2 loadOffer(OrderSource order) {
        return qh.r_2.f(order);
    }

    /** The driver turned the offer down: it is let go and the screens showing it are told. */
    public void cancel(OrderSource order) {
        order.release();
        changes.e(order);
    }
}
