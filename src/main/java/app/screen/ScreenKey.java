package app.screen;

import app.screen.model.ScreenContent;

/** A contact being verified: its kind and its value. */
public final class ScreenKey {
    public final ScreenContent type;
    public final String value;

    public ScreenKey(ScreenContent type, String value) {
        this.type = type;
        this.value = value;
    }
}
