package app.observe;

import app.booking.BaseOfferPresenter;
import java.util.function.Consumer;

/**
 * Watches an offer screen's state for its presenter (kind picks the screen); keeps the handle that
 * changed last. A ring the screen asked for before its offer was shown (the offer presenter's
 * pendingLoad) starts once the offer is shown.
 */
public final class StateObserver implements Consumer<Object> {
    public final Object presenter;
    public final int kind;
    public Object lastChanged;

    public StateObserver(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object handle) {
        lastChanged = handle;
        if (presenter instanceof BaseOfferPresenter) {
            BaseOfferPresenter offer = (BaseOfferPresenter) presenter;
            if (offer.pendingLoad && offer.offerHolder.value != null) {
                offer.pendingLoad = false;
                offer.flowController.start(offer.bookingType());
            }
        }
    }
}
