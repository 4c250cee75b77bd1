package ids;

import java.util.Objects;

/** Tags for notifications that carry no order id. */
public final class NotificationIds {
    private NotificationIds() {
    }

    /** The same title and body always give the same tag. */
    public static String fromContent(String title, String body) {
        return String.valueOf(Objects.hash(title, body));
    }
}
