/*
 * Collects an alert's texts and buttons, then build turns them into an Alert. Positive and neutral
 * buttons accumulate in the order added, while the negative button is a single slot.
 */
package dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Builds an alert: title, message, positive and neutral buttons and one negative button. */
public final class AlertBuilder {
    public final int style;
    public String title;
    public String message;
    private final List<Alert.Choice> positive = new ArrayList<>();
    private final List<Alert.Choice> neutral = new ArrayList<>();
    private Alert.Choice negative;

    public AlertBuilder(int style) {
        this.style = style;
    }

    public AlertBuilder addPositive(Supplier result, String text) {
        positive.add(new Alert.Choice(result, text));
        return this;
    }

    public AlertBuilder addNeutral(Supplier result, String text) {
        neutral.add(new Alert.Choice(result, text));
        return this;
    }

    /**
     * A second call replaces the first negative button instead of adding another.
     */
    public AlertBuilder setNegative(Supplier result, String text) {
        negative = new Alert.Choice(result, text);
        return this;
    }

    public Alert build() {
        // Copies both button lists, so buttons added after build leave alerts already built
        // unchanged. Icon and note are always null here, and the negative button is null if never
        // set.
        return new Alert(style, null, title, message, null, new ArrayList<>(positive), new ArrayList<>(neutral), negative);
    }
}
