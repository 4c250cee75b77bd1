package app.labels;

/** How a label's text is drawn: its text appearance style resource. */
public final class LabelStyle {
    public final int textAppearance;

    public LabelStyle(int textAppearance) {
        this.textAppearance = textAppearance;
    }
}
