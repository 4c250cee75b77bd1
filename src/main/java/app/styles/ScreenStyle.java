package app.styles;

/** How a screen is styled. */
public final class ScreenStyle {
}
