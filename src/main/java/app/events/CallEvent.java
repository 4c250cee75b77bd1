package app.events;

/** A code-verification screen's event: a CallEventType and its data. */
public class CallEvent extends Action {
    public CallEvent(Enum type, Object data) {
        super(type, data);
    }
}
