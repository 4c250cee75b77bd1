package app.records;

/**
 * A record of the driver's history with its times: created, last updated and ended (null while
 * it has not ended).
 */
public interface RecordItem {
    long createdAt();

    long updatedAt();

    Long endedAt();

    app.model.AccountId getId();

    boolean isCompleted();

    boolean isCancelled();

    boolean isOpen();

    boolean isPaused();

    boolean isArchived();

    long version();

    /** Changes of the record, or null when it has none to report. */
    qh.k getSubscription();
}
