package styles;

/** How a dialog button looks: the main choice or a second one. */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY
}
