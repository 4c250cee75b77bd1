package app.data;

import app.model.AccountId;

/** The rating request for a trip: account, rating and optional comment. */
public final class TripRequest {
    public AccountId accountId;
    public Integer rating;
    public String comment;
}
