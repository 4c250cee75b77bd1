package app.topup;

import app.context.AppContext;
import app.driver.details.PaymentPresenter;
import app.navigation.TransitionType;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen of a top-up provider's saved accounts (cards): what it was opened with, the accounts
 * picked on it, and the events it sends its view.
 */
public class ProviderScreen extends PaymentPresenter {
    public final AppContext appContext;
    public final Object provider;
    public final boolean modal;
    public final List items;
    /** The arguments the screen was opened with (a RecipientArgs for a transfer). */
    public Object args;
    public TransitionType transition;
    public Object adapter;
    public Object cardRepository;
    public final List selectedIds = new ArrayList();
    public boolean finished;

    public ProviderScreen(AppContext appContext, Object provider, boolean modal) {
        this.appContext = appContext;
        this.provider = provider;
        this.modal = modal;
        this.items = new ArrayList();
    }

    public ProviderScreen(AppContext appContext, List items) {
        this.appContext = appContext;
        this.provider = null;
        this.modal = false;
        this.items = items;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** Shows the card groups given (each a collection of cards) instead of those shown. */
    public void showCards(List groups) {
        sendEventWithData(ShowCards.SHOW_CARDS, groups);
    }

    /** The event that hands the view the card groups to show. */
    public enum ShowCards {
        SHOW_CARDS
    }

    /** Closes the screen. */
    public void finish() {
        finished = true;
    }
}
