package events;

/** A value that changed: what it was and what it is now. */
public final class ChangeEvent {
    public final Object oldValue;
    public final Object newValue;

    public ChangeEvent(Object oldValue, Object newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
