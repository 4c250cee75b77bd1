package app.session;

import feed.ChatFeed;

/** The driver's order status as the session keeps it, and whether the hang trap feature is on. */
public class StatusHolder {
    public final ChatFeed session;
    public Object status;
    public boolean hangTrap;

    public StatusHolder(ChatFeed session) {
        this.session = session;
    }
}
