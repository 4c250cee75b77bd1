package app.actions;

import styles.ButtonStyle;

/** A dialog button's text and style. */
public class ActionLabel {
    public final String text;
    public final ButtonStyle style;

    public ActionLabel(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }
}
