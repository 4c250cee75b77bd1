package model;

import app.model.AccountId;
import app.model.Money;

/** Pays a top-up order into a wallet: the order, the amount, the saved card (null for none) and its CVV (null when not asked). */
public final class OrderPayment {
    public AccountId accountId;
    public String orderId;
    public Money amount;
    public Object card;
    public String cvv;
}
