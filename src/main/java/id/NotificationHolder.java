package id;

import java.util.ArrayList;
import java.util.List;

/** The notifications the session has shown, in order. */
public final class NotificationHolder {
    public final Object owner;
    public final List<Object> shown = new ArrayList<>();

    public NotificationHolder(Object owner) {
        this.owner = owner;
    }
}
