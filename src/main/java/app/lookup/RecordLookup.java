package app.lookup;

import app.core.Record;

/** Finds a record's entry under a key. */
public interface RecordLookup {
    Entry find(Record record, String key);

    /** A found entry and its code. */
    interface Entry {
        String code();
    }
}
