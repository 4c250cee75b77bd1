package app.store;

import app.streams.EventStream;

import java.util.LinkedHashMap;

/** The state a repository keeps, published through its subject (the latest replayed). */
public class StateStore {
    public final Qh.b_2<Object> subject = Qh.b_2.E();

    /** The given states now and again each time the store publishes. */
    public EventStream observe(LinkedHashMap states) {
        return new EventStream(subject.rx().map(changed -> (Object) states).startWithItem(states));
    }
}
