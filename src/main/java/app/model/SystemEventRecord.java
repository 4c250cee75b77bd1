package app.model;

/** A device or app event to report with an account's order statistics, and when (ms) it was found. */
public final class SystemEventRecord {
    public final AccountId accountId;
    public final SystemEvent event;
    public final long time;

    public SystemEventRecord(AccountId accountId, SystemEvent event, long time) {
        this.accountId = accountId;
        this.event = event;
        this.time = time;
    }
}
