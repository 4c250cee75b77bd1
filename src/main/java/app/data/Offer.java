package app.data;

/** The offer an order screen shows, as the server last reported it. */
public class Offer {
    public OfferStatus status;
}
