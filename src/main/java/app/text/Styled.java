package app.text;

/** The colour style of a run: one of the theme's accents. */
public final class Styled {
    public final Accent accent;

    public Styled(Accent accent) {
        this.accent = accent;
    }
}
