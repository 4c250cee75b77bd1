package app.stats;

import app.model.AccountId;

/**
 * Location stats to report for one account; appStandbyBucket is null when unknown.
 */
public final class StatsEvent {
    public AccountId accountId;
    public LocationStats stats;
    public String appStandbyBucket;
}
