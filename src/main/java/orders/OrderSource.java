package orders;

import app.model.AccountId;

/**
 * An order offered to the driver, as the offer picker orders them: its id and the time (ms) its
 * offer runs out. The offers the session keeps (app.domain.OfferSource) are such orders.
 */
public class OrderSource {
    public AccountId getOrderId() {
        return null;
    }

    /** When the offer runs out (ms); null when it names no end. */
    public Long getExpiry() {
        return null;
    }

    /** Expired once now has reached the offer's end; an offer without an end never is. */
    public boolean isExpired(long now) {
        Long end = getExpiry();
        return end != null && now >= end;
    }
}
