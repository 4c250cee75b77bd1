package app.cards;

import app.data.OrderStatus2;
import app.model.AccountId;

/** A card's details: the account it pays from and its status. */
public class CardDetails {
    public final AccountId accountId;
    public OrderStatus2 status;

    public CardDetails(AccountId accountId, OrderStatus2 status) {
        this.accountId = accountId;
        this.status = status;
    }
}
