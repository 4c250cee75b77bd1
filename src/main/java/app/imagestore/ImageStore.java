package app.imagestore;

import app.model.PayoutRecord;
import app.streams.EventStream;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The driver's stored images (documents) by id; observeAll gives the list now and on each change. */
public class ImageStore {
    public final LinkedHashMap<String, PayoutRecord> records = new LinkedHashMap<>();
    public final BehaviorSubject<Object> changes = BehaviorSubject.createDefault(new ArrayList<>());

    public EventStream observeAll() {
        return new EventStream(changes);
    }

    public PayoutRecord find(String id) {
        return records.get(id);
    }
}
