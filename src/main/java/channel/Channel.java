package channel;

/** How a dialog's action is shown (app.actions.ButtonStyle, by name). */
public enum Channel {
    PRIMARY,
    SECONDARY
}
