package app.driver.binding;

import app.labels.LabeledBase;
import app.labels.LabelStyle;

/**
 * Adds nothing to LabeledBase; the text and style go straight to its constructor.
 */
public final class LabeledItem extends LabeledBase {
    public LabeledItem(String str, LabelStyle labelStyle) {
        super(str, labelStyle);
    }
}
