package app.model;

import java.util.ArrayList;

/**
 * Conversations the server sent in one message; null when it sent no list.
 */
public final class ConversationBatch {
    public ArrayList conversations;
}
