/*
 * Routes results and errors for an AbstractOfferScreen according to kind. Messages trigger a
 * reload, and errors reset the working state and the offer. Status changes also reset, then either
 * reload or post an event. Loaded offers go to onOfferUpdated. test lets through only the screen's
 * own order, compared by reference identity.
 */
package app.callbacks2;

import app.callbacks.Callback;
import app.callbacks.Listener;
import app.data.Offer;
import app.data.OfferStatus;
import app.data.StatusChange;
import app.domain.OfferSource;
import app.events.OfferSoundEvent;
import messaging.IncomingMessage;

public final class ErrorConsumer implements Callback, Listener {
    public final int kind;
    public final AbstractOfferScreen presenter;

    public ErrorConsumer(AbstractOfferScreen offerScreen, int i) {
        this.kind = i;
        this.presenter = offerScreen;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        if (i == 2) {
            // Any incoming message reloads the screen's order, whatever it contains.
            IncomingMessage msg = (IncomingMessage) obj;
            AbstractOfferScreen screen = this.presenter;
            screen.reloadOrder();
            return;
        }
        switch (i) {
            case 0:
            case 1:
            case 3:
                Throwable error = (Throwable) obj;
                AbstractOfferScreen failedScreen = this.presenter;
                // Kinds 0, 1 and 3 handle every Throwable the same way: refresh the working state,
                // then reset the offer.
                failedScreen.updateWorkingState();
                failedScreen.resetOffer();
                return;
            case 4:
                StatusChange statusChange = (StatusChange) obj;
                AbstractOfferScreen changedScreen = this.presenter;
                changedScreen.updateWorkingState();
                changedScreen.resetOffer();
                // Ordinal 0 may reload, and ordinals 1 to 3 each post one event; any later ordinal
                // only gets the reset above.
                int ordinal = statusChange.kind.ordinal();
                if (ordinal == 0) {
                    OfferSource offerSource = (OfferSource) changedScreen.order;
                    // An accepted offer is only reloaded once its expiry has passed.
                    if (((Offer) offerSource.offer).status == OfferStatus.ACCEPTED) {
                        long now = changedScreen.stateHolder.now();
                        Long expiry = offerSource.getExpiry();
                        // Example: with expiry 1000, a now of 900 returns without a reload, while
                        // a now of 1000 or later reloads; a null expiry never reloads an accepted
                        // offer.
                        if (expiry == null || expiry.longValue() > now) {
                            return;
                        }
                    }
                    changedScreen.reloadOrder();
                } else if (ordinal == 1) {
                    changedScreen.postEvent(OfferSoundEvent.NOTIFY_STATUS_UPDATE_FAILED);
                } else if (ordinal == 2) {
                    changedScreen.postEvent(OfferSoundEvent.SHOW_ADD_CREDIT_DIALOG);
                } else if (ordinal == 3) {
                    changedScreen.postEvent(OfferSoundEvent.NOTIFY_SWITCHING_SUBSCRIPTION);
                }
                return;
            case 6:
                this.presenter.onOfferUpdated((app.offers.OrderSource) obj);
                return;
            default:
                // Kind 5 and any kind above 6 land here, with the value cast first to OfferSource
                // and then to OrderSource.
                OfferSource loadedOffer = (OfferSource) obj;
                this.presenter.onOfferUpdated((app.offers.OrderSource) loadedOffer);
                return;
        }
    }


    @Override
    public boolean test(Object obj) {
        // Both branches compare by identity with presenter.order, so every kind accepts only that
        // exact object.
        int i = this.kind;
        if (i != 5) {
            if (((OfferSource) obj) == this.presenter.order) {
                return true;
            }
            return false;
        } else if (((OfferSource) obj) == this.presenter.order) {
            return true;
        } else {
            return false;
        }
    }
}
