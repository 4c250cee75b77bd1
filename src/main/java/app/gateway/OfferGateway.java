package app.gateway;

import app.domain.AccountId;
import app.model.ActionType;
import app.model.OrderRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the driver's answers to offers go: the time to the pickup (ms) given for each offer, and
 * through the app-wide dispatch session (set where the session is built) the answers themselves.
 */
public class OfferGateway {
    public final Map<AccountId, Long> estimations = new HashMap<>();
    public app.session.SessionManager2 session;

    public qh.a_2 sendEstimation(AccountId offerId, long millis) {
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            synchronized (estimations) {
                estimations.put(offerId, millis);
            }
            if (session != null) {
                OrderRequest request = new OrderRequest(String.valueOf(((app.model.AccountId) offerId).value));
                request.eta = millis;
                session.send(request);
            }
        }));
    }

    /** Accepts (or bids on) the offer; dispatch's answer tells how it ended (an app.data.ActionResult). */
    public qh.r_2 accept(app.offers.OrderSource offer) {
        return qh.r_2.from(session.requestOrderUpdate(String.valueOf(offer.getAccountId().value), ActionType.ACCEPT, null).rx()
                // The offer works while the answer is on its way (the first commit's offer screen reads it as it subscribes and as the answer or error comes);
                // a wait dropped before the answer (its screen gone) ends it too, so the offer opened again is not shown working.
                .doOnSubscribe(d -> offer.working = true).doOnEvent((answer, error) -> offer.working = false).doOnDispose(() -> offer.working = false)
                .ofType(app.data.OfferAnswer.class).map(answer -> {
                    // Dispatch's OK stands the offer accepted (the offer screen reads it as loaded) and answered for good.
                    if (answer.code == app.data.ActionResult.Code.OK) {
                        app.data.Offer accepted = new app.data.Offer();
                        accepted.status = app.data.OfferStatus.ACCEPTED;
                        offer.offer = accepted;
                        offer.settled = true;
                    }
                    return (Object) new app.data.ActionResult(answer.code);
                }).toSingle());
    }

    /** Turns the offer down; nothing waits for dispatch's answer (without a link it is dropped). */
    public void decline(app.offers.OrderSource offer) {
        if (session != null) {
            OrderRequest request = new OrderRequest(String.valueOf(offer.getAccountId().value));
            request.action = ActionType.DECLINE;
            session.send(request);
        }
    }
}
