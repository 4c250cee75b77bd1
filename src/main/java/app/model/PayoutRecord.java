package app.model;

/**
 * A record the server keeps by id (a payout or a document image): a record without details is a
 * removal.
 */
public final class PayoutRecord {
    public final String id;
    public final Object details;
    public final PayoutType type;

    public PayoutRecord(String id, Object details, PayoutType type) {
        this.id = id;
        this.details = details;
        this.type = type;
    }

    public PayoutRecord copy() {
        return new PayoutRecord(id, details, type);
    }
}
