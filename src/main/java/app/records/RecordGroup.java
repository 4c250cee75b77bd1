package app.records;

import java.util.List;

/** Records shown together under a tag. */
public final class RecordGroup {
    public final Object tag;
    public final List records;

    public RecordGroup(Object tag, List records) {
        this.tag = tag;
        this.records = records;
    }
}
