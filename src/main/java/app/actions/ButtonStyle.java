package app.actions;

/** How a dialog button looks: the main choice, an ordinary one, or a highlighted (destructive) one. */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    HIGHLIGHTED
}
