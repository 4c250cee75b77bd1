package app.domain;

/**
 * Where a screen was opened from, handed on to the screen it opens (the driver's profile for the
 * get-in-touch screen).
 */
public interface ScreenContext {
}
