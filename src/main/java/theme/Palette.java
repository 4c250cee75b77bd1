package theme;

/** The colours a screen's view is drawn with (ARGB). */
public final class Palette {
    public final int accent;
    public final int background;

    public Palette(int accent, int background) {
        this.accent = accent;
        this.background = background;
    }

    /** The main colour: the accent's. */
    public int primaryColor() {
        return accent;
    }

    public int accentColor() {
        return accent;
    }

    public int backgroundColor() {
        return background;
    }
}
