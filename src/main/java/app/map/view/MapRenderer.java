package app.map.view;

/** The offer service as the session's map views hand it to the offer screens; owner sends the driver's answers. */
public class MapRenderer extends OfferService {
    public final Owner owner = new Owner();

    public static final class Owner {
        public final app.gateway.OfferGateway gateway = new app.gateway.OfferGateway();
    }
}
