package app.events;

/** A CustomAction for the personal-info view with its data. */
public final class CustomEvent extends Action {
    public CustomEvent(Enum action, Object data) {
        super(action, data);
    }
}
