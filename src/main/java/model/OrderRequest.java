package model;

import app.model.AccountId;

/** Asks the backend to create a top-up order on an account. */
public final class OrderRequest {
    public AccountId accountId;
}
