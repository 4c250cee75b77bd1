package app.domain;

/** An order offered to the driver: the offer itself and when it runs out. */
public class OfferSource extends orders.OrderSource {
    /** The offer as last loaded; an app.data.Offer. */
    public Object offer;
    /** When the offer runs out (ms); null when it names no end. */
    public Long expiry;

    @Override
    public Long getExpiry() {
        return expiry;
    }
}
