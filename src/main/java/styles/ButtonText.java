package styles;

/** A button's text with its style. */
public final class ButtonText {
    public final String text;
    public final ButtonStyle style;

    public ButtonText(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }
}
