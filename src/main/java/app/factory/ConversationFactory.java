package app.factory;

/** What the session's chat feed builds its conversations with; the conversations keep it. */
public class ConversationFactory {
}
