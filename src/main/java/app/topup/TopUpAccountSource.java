package app.topup;

import app.model.CurrencyCode;
import app.model.TopUpMethod;
import app.rx.Single;

/** Where a top-up's paying account comes from: asks for the account of a method in a currency. */
public interface TopUpAccountSource {
    Single requestAccount(TopUpMethod method, CurrencyCode currency);
}
