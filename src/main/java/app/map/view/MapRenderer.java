package app.map.view;

import app.offers.OrderSource;

/** The offer service as the session's map views hand it to the offer screens; owner sends the driver's answers. */
public class MapRenderer extends OfferService {
    public final Owner owner = new Owner();

    public static final class Owner {
        public final app.gateway.OfferGateway gateway = new app.gateway.OfferGateway();
    }

    /** Accepting the offer: its answer goes to dispatch when the session is known. */
    @Override
    public qh.r_2 loadOffer(OrderSource order) {
        answered(order, Boolean.TRUE);
        return owner.gateway.session != null ? owner.gateway.accept(order) : super.loadOffer(order);
    }

    @Override
    public void cancel(OrderSource order) {
        super.cancel(order);
        answered(order, Boolean.FALSE);
        owner.gateway.decline(order);
    }

    /** A pre-order answered on its screen is answered in the pre-orders list too, whose answered-offer check then answers it no more. */
    private static void answered(OrderSource order, Boolean response) {
        if (order instanceof app.domain.Offer) ((app.domain.Offer) order).response = response;
    }
}
