package app.presentation;

/** What a screen's logic tells its view (an app.state.StateEvent, as the location screen's view reads it); its kind is also read as type. */
public class StateEvent extends app.state.StateEvent {
    public final Enum type;

    public StateEvent(Enum type, Object payload) {
        super(type, payload);
        this.type = type;
    }
}
