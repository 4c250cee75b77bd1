package feed;

import app.dispatch2.BaseBinder;

/** Binds the rows of a feed screen. */
public class FeedBinder extends BaseBinder {
    public FeedBinder(FeedScreen host, Icons icons, Localization localization) {
        super(host, icons, localization);
    }
}
