package app.events;

/** A CustomAction for the personal-info view with its data. */
public final class CustomEvent extends events.SectionEvent {
    public CustomEvent(Enum action, Object data) {
        super(action, data);
    }
}
