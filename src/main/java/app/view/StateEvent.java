package app.view;

/** What an offer screen's logic tells its view: a kind (read as type) and its data. */
public class StateEvent extends app.presentation.StateEvent {
    public final Object data;

    public StateEvent(Enum type, Object data) {
        super(type, data);
        this.data = data;
    }
}
