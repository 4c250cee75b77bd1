package app.buttons;

/** How a dialog's button is shown. */
public enum ChannelRole {
    PRIMARY,
    SECONDARY
}
