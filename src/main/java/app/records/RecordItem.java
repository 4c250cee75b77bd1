package app.records;

/**
 * A record of the driver's history with its times: created, last updated and ended (null while
 * it has not ended).
 */
public interface RecordItem {
    long createdAt();

    long updatedAt();

    Long endedAt();
}
