package app.ride.state;

import app.records.AnswerRecord;

import java.util.function.Predicate;

/** Picks DNS answer records (kind 17: address records, type 1, of four bytes). */
public final class RecordFilter implements Predicate<Object> {
    public final int kind;

    public RecordFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        AnswerRecord record = (AnswerRecord) value;
        return record.type == 1 && record.data != null && record.data.length == 4;
    }
}
