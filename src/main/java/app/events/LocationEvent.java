package app.events;

/** What the location list screen shows; its kind is a LocationEventKind. */
public final class LocationEvent extends app.state.StateEvent {
    public LocationEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
