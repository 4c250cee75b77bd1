package app.data;

/** A document the profile asks for: its id, kind and whether it may be left out. */
public final class PayoutRecord {
    public final String id;
    public final PayoutType type;
    public final boolean optional;

    public PayoutRecord(String id, PayoutType type, boolean optional) {
        this.id = id;
        this.type = type;
        this.optional = optional;
    }
}
