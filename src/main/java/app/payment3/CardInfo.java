package app.payment3;

import B7.CardStatus;
import app.data.Address;
import app.model.AccountId;

/** A stored payment card: its id, the account it pays into, its type, last digits and status. */
public final class CardInfo {
    public final String cardId;
    public final AccountId accountId;
    public final Address address;
    public final String lastDigits;
    public final CardStatus status;

    public CardInfo(String cardId, AccountId accountId, Address address, String lastDigits, CardStatus status) {
        this.cardId = cardId;
        this.accountId = accountId;
        this.address = address;
        this.lastDigits = lastDigits;
        this.status = status;
    }
}
