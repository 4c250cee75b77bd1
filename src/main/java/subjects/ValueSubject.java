package subjects;

/**
 * A value that can be watched: each new value goes to the subscribers, the latest to new ones
 * (a store's state, published through its subject).
 */
public final class ValueSubject extends app.store.StateStore {
    public final void emit(Object value) {
        subject.emit(value);
    }
}
