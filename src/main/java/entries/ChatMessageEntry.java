package entries;

/** What a deep link is checked against: the app's entry url, the session it opens in and the logger. */
public final class ChatMessageEntry {
    public final Object url;
    public final Object session;
    public final Object logger;

    public ChatMessageEntry(Object url, Object session, Object logger) {
        this.url = url;
        this.session = session;
        this.logger = logger;
    }
}
