package app.model;

/** A call record's state. */
public enum RecordStatus {
    PENDING,
    CONFIRMED,
    FAILED
}
