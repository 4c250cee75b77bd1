package app.preorders;

import app.data.ActionResult;
import app.domain.Offer;
import app.offers.OfferCache;

/**
 * The driver's answers to pre-order offers. An answered offer keeps its response (true accepted,
 * false declined); offerUpdates tells who watches of each answered offer.
 */
public final class PreorderService {
    public final Repository repository;
    private final Qh.h_2 answered = new Qh.h_2();

    public PreorderService(OfferCache cache) {
        this.repository = new Repository(cache);
    }

    public qh.r_2 respond(Offer offer) {
        return qh.r_2.from(io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            answer(offer, Boolean.TRUE);
            return new ActionResult(ActionResult.Code.OK);
        }));
    }

    public void decline(Offer offer) {
        answer(offer, Boolean.FALSE);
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
