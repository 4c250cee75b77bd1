package app.labels;

/** A text and the style it is shown in. */
public class LabeledBase {
    public final String text;
    public final LabelStyle style;

    public LabeledBase(String text, LabelStyle style) {
        this.text = text;
        this.style = style;
    }
}
