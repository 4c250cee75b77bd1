package app.chat;

import app.order.ChatConversation;
import app.settings.DisplaySettings;
import app.text.TextFormatter;

/** An order as a row of the order list: the order and how to show it. */
public final class ConversationItem {
    public final ChatConversation conversation;
    public final DisplaySettings settings;
    public final TextFormatter formatter;

    public ConversationItem(ChatConversation conversation, DisplaySettings settings, TextFormatter formatter) {
        this.conversation = conversation;
        this.settings = settings;
        this.formatter = formatter;
    }
}
