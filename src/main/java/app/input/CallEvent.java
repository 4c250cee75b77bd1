package app.input;

/** A code screen's dialog input: the typed text under its CallEventType (an app.events.CallEvent). */
public final class CallEvent extends app.events.CallEvent {
    public CallEvent(CallEventType type, String text) {
        super(type, text);
    }
}
