package screens;

/** What a screen's view hands its presenter: an action (an enum constant) and its value. */
public class ScreenEvent {
    public final Enum action;
    public final Object value;

    public ScreenEvent(Enum action, Object value) {
        this.action = action;
        this.value = value;
    }
}
