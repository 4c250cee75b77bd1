package app.listing;

import app.core.Record;

import java.util.function.Supplier;

/** A record's row under a tag; title gives the record's title. */
public final class RecordItem {
    public final Record record;
    public final String tag;
    public final Supplier<Object> title;

    public RecordItem(Record record, String tag) {
        this.record = record;
        this.tag = tag;
        this.title = () -> record.title;
    }
}
