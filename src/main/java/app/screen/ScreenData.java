package app.screen;

/** What a screen was opened with (the offer screens' order). */
public interface ScreenData {
}
