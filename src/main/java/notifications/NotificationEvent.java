package notifications;

/** A server notification to show: its title and text. */
public final class NotificationEvent {
    public final String title;
    public final String body;

    public NotificationEvent(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
