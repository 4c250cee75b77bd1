package feed;

/** Runs when the session's link starts (kind 0): the app state last set is sent again. */
public final class FeedTask implements th.a_2 {
    public final ChatFeed feed;
    public final int kind;

    public FeedTask(ChatFeed feed, int kind) {
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public void run() {
        feed.refresh().start();
    }
}
