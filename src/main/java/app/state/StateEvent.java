package app.state;

/** A state event of the profile and account screens. */
public abstract class StateEvent extends app.mvi.StateEvent {
    /** The kind, under the name the location screens read it by. */
    public final Enum event;

    protected StateEvent(Enum type, Object data) {
        super(type, data);
        this.event = type;
    }
}
