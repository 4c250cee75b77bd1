package app.state;

/** A state event of the profile and account screens. */
public abstract class StateEvent extends app.mvi.StateEvent {
    protected StateEvent(Enum type, Object data) {
        super(type, data);
    }
}
