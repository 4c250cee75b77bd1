package app.domain;

/** Where a screen was opened from, handed on to the screen it opens. */
public class ScreenContext {
}
