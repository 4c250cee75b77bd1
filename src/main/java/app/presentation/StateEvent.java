package app.presentation;

/** What a screen's logic tells its view (an app.mvi.StateEvent); its kind is also read as type. */
public class StateEvent extends app.mvi.StateEvent {
    public final Enum type;

    public StateEvent(Enum type, Object payload) {
        super(type, payload);
        this.type = type;
    }
}
