package reporting;

import feed.ChatFeed;
import logging.Logger;

import java.util.ArrayList;

/**
 * Sends the driver's locations through the session's feed: a location counts only when it is newer
 * than minLocationTime (0: no limit), and it is posted only while the feed is ready.
 */
public final class LocationReporter {
    public final ChatFeed feed;
    public final Logger log = Logger.forClass(LocationReporter.class);
    public long minLocationTime;
    public Object lastLocation;
    public boolean active;
    public ArrayList pending;

    public LocationReporter(ChatFeed feed) {
        this.feed = feed;
    }
}
