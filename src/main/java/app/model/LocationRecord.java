package app.model;

/**
 * Outgoing location message: the account, the location payload and its timestamp.
 */
public final class LocationRecord {
    public AccountId accountId;
    public Object payload;
    public Long timestamp;
}
