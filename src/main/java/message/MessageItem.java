package message;

import java.util.function.Supplier;

/** A message row: its photo, text, level and footer, each read when the row is bound. */
public final class MessageItem {
    public final Supplier activityState;
    public final Supplier text;
    public final Supplier level;
    public final Supplier footer;

    public MessageItem(Supplier activityState, Supplier text, Supplier level, Supplier footer) {
        this.activityState = activityState;
        this.text = text;
        this.level = level;
        this.footer = footer;
    }
}
