package app.text;

/** How a dialog option's text is styled: the main choice, or a secondary one. */
public enum TextStyle {
    PRIMARY,
    SECONDARY
}
