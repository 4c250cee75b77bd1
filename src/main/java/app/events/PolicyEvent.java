package app.events;

/** What the location policy screen shows; its kind is a PolicyEventKind. */
public final class PolicyEvent extends app.state.StateEvent {
    public PolicyEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
