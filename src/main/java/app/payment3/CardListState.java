package app.payment3;

import app.model.AccountId;
import java.util.ArrayList;

/** The state of a card or account list: its cards, what it shows, and the account chosen now and before. */
public final class CardListState {
    public final ArrayList cards;
    public final Object content;
    public final AccountId currentAccountId;
    public final AccountId previousAccountId;

    public CardListState(ArrayList cards, Object content, AccountId currentAccountId, AccountId previousAccountId) {
        this.cards = cards;
        this.content = content;
        this.currentAccountId = currentAccountId;
        this.previousAccountId = previousAccountId;
    }
}
