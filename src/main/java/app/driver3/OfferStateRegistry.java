package app.driver3;

import app.model.AccountId;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's last answer to each offer, by the offer's id: 2 the offer was loaded again, 3 the
 * driver declined it, 4 the driver accepted it.
 */
public final class OfferStateRegistry {
    public static final Map<AccountId, Integer> states = new HashMap<>();
    /** The offers answered from the overlay bubble. */
    public static final Map<AccountId, Boolean> fromOverlay = new HashMap<>();

    private OfferStateRegistry() {
    }

    public static synchronized void updateOfferState(AccountId offerId, boolean overlay, int state) {
        states.put(offerId, state);
        fromOverlay.put(offerId, overlay);
    }
}
