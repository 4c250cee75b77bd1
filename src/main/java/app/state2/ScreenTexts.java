package app.state2;

/** The texts an info screen shows; kind 1 has a title, kind 2 a message. */
public final class ScreenTexts {
    public final int kind;
    public final String title;
    public final String message;

    public ScreenTexts(int kind, String title, String message) {
        this.kind = kind;
        this.title = title;
        this.message = message;
    }
}
