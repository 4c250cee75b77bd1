package channel;

import app.actions.ActionLabel;
import app.actions.ButtonStyle;

/** A dialog action's label (ActionLabel) made from its text and how it is shown. */
public final class ChannelAddress extends ActionLabel {
    public ChannelAddress(String text, Channel channel) {
        super(text, ButtonStyle.valueOf(channel.name()));
    }
}
