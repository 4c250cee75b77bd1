package app.stats;

import app.model.AccountId;

/**
 * A location to send for one account: its payload and when it was taken.
 */
public final class LocationEvent {
    public AccountId accountId;
    public Object payload;
    public Long timestamp;
}
