package app.data;

import app.model.AccountId;

/** Request parameters for an account's order details. */
public final class ParamsHolder {
    public AccountId accountId;
}
