package app.events;

/** A dashboard event: an OperationEventType and the operation it is about. */
public final class OperationEvent extends Action {
    public OperationEvent(Enum type, Object data) {
        super(type, data);
    }
}
