package app.ride.state;

/**
 * A message waiting to be shown: title, text and its two actions. The session graph also builds
 * one over its chat set, payment streams and DoH entries, and one over the profile, its reasons,
 * the routing part and the payment account.
 */
public final class ChatRepository {
    public Object title;
    public Object message;
    public Object primaryAction;
    public Object secondaryAction;
    public Object chats;
    public Object streams;
    public Object entries;
    public Object profile;
    public Object reasons;
    public Object routing;
    public Object account;

    public ChatRepository() {
    }

    public ChatRepository(Object chats, Object streams, Object entries) {
        this.chats = chats;
        this.streams = streams;
        this.entries = entries;
    }

    public ChatRepository(Object profile, Object reasons, Object routing, Object account) {
        this.profile = profile;
        this.reasons = reasons;
        this.routing = routing;
        this.account = account;
    }
}
