package app.model;

import java.util.List;

/**
 * Outgoing stats message: the account and its stats as key/value entries.
 */
public final class StatsReport {
    public AccountId accountId;
    public List entries;
}
