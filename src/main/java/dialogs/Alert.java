/*
 * Holds a finished alert as fixed fields: its style, an optional icon, its texts, the positive and
 * neutral buttons as lists, and at most one negative button. Each button pairs a Supplier of its
 * result with its label.
 */
package dialogs;

import graphics.Icon;

import java.util.List;
import java.util.function.Supplier;

/** A built alert: texts and its buttons, each giving a result when pressed. */
public final class Alert {
    public final Icon icon;
    public final String title;
    public final String message;
    public final String note;
    public final List<Choice> positive;
    public final List<Choice> neutral;
    /**
     * Null when the alert has no negative button, as alerts from IllustratedAlertBuilder never
     * have one.
     */
    public final Choice negative;
    public final int style;

    public Alert(int style, Icon icon, String title, String message, String note, List<Choice> positive, List<Choice> neutral, Choice negative) {
        this.style = style;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.note = note;
        this.positive = positive;
        this.neutral = neutral;
        this.negative = negative;
    }

    /** One button of an alert. */
    public static final class Choice {
        public final Supplier result;
        public final String text;

        public Choice(Supplier result, String text) {
            this.result = result;
            this.text = text;
        }
    }
}
