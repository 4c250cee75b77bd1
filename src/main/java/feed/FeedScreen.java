package feed;

/** A screen showing a feed list. */
public class FeedScreen {
    public final FeedAdapter adapter;

    public FeedScreen(FeedAdapter adapter) {
        this.adapter = adapter;
    }
}
