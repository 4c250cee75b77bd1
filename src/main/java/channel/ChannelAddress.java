package channel;

import app.actions.ActionLabel;
import styles.ButtonStyle;

/** A dialog action's label (ActionLabel) made from its text and how it is shown. */
public final class ChannelAddress extends ActionLabel {
    public ChannelAddress(String text, ButtonStyle style) {
        super(text, style);
    }
}
