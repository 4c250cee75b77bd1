package app.gateway;

import app.domain.AccountId;

/** Sends the time (ms) the driver needs to reach the offer's pickup, when subscribed. */
public final class EstimationRequest implements io.reactivex.rxjava3.functions.Supplier {
    public final OfferGateway gateway;
    public final AccountId offerId;
    public final long millis;

    public EstimationRequest(OfferGateway gateway, AccountId offerId, long millis) {
        this.gateway = gateway;
        this.offerId = offerId;
        this.millis = millis;
    }

    @Override
    public Object get() {
        return gateway.sendEstimation(offerId, millis);
    }
}
