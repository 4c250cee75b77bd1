package app.data;

import app.model.AccountId;

/** A search typed by the driver: the account, the text, and the phone or email it targets. */
public final class SearchRequest {
    public AccountId accountId;
    public String query;
    public String phone;
    public String email;
}
