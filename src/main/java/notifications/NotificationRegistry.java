package notifications;

import java.util.Map;

/** The notifications already shown: each tag with when it was shown (null until loaded). */
public final class NotificationRegistry {
    public volatile Map<String, Long> shownIds;
}
