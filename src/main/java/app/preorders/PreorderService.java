package app.preorders;

import app.domain.Offer;
import app.gateway.OfferGateway;
import app.offers.OfferCache;

/**
 * The driver's answers to pre-order offers, sent to dispatch as the offer screens send theirs (dispatch's answer to an
 * accept tells how it ended). An answered offer keeps its response (true accepted, false declined); offerUpdates tells
 * who watches of each answered offer.
 */
public final class PreorderService {
    public final Repository repository;
    private final OfferGateway gateway;
    private final Qh.h_2 answered = new Qh.h_2();

    public PreorderService(OfferCache cache, OfferGateway gateway) {
        this.repository = new Repository(cache);
        this.gateway = gateway;
    }

    public qh.r_2 respond(Offer offer) {
        answer(offer, Boolean.TRUE);
        return gateway.accept(offer);
    }

    public void decline(Offer offer) {
        answer(offer, Boolean.FALSE);
        gateway.decline(offer);
    }

    public qh.k offerUpdates() {
        return answered;
    }

    private void answer(Offer offer, Boolean response) {
        offer.response = response;
        repository.cache.put(offer);
        answered.e(offer);
    }

    /** Where the offers are kept. */
    public static final class Repository {
        public final OfferCache cache;

        public Repository(OfferCache cache) {
            this.cache = cache;
        }
    }
}
