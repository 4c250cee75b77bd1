package app.data;

import app.model.Money;

/** What the order conversation last loaded: the price at that time. */
public final class SessionState {
    public final Money price;

    public SessionState(Money price) {
        this.price = price;
    }
}
