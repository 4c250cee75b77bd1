package app.gateway;

import app.domain.AccountId;

import java.util.HashMap;
import java.util.Map;

/** Where the driver's answers to offers go: the time to the pickup (ms) given for each offer. */
public class OfferGateway {
    public final Map<AccountId, Long> estimations = new HashMap<>();

    public qh.a_2 sendEstimation(AccountId offerId, long millis) {
        return qh.a_2.from(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            synchronized (estimations) {
                estimations.put(offerId, millis);
            }
        }));
    }
}
