package model;

import app.data.ContactEntry;

/** An amount of money in minor units, with the currency it is in. */
public final class Balance {
    public final long amount;
    public final ContactEntry currency;

    public Balance(Long amount, ContactEntry currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
