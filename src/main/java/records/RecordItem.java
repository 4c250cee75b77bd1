package records;

/** A row for one record. */
public final class RecordItem {
    public final Record record;

    public RecordItem(Record record) {
        this.record = record;
    }

    /** A dated record, confirmed or still pending. */
    public static final class Record {
        public final long timestamp;
        public final boolean confirmed;
        public final String description;

        public Record(long timestamp, boolean confirmed, String description) {
            this.timestamp = timestamp;
            this.confirmed = confirmed;
            this.description = description;
        }
    }
}
