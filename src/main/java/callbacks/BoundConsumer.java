package callbacks;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;
import java.util.function.Consumer;

/** A consumer bound to a target, picked by kind; kind 26 cancels each notification on the manager. */
public final class BoundConsumer implements Consumer<StatusBarNotification> {
    public final Object target;
    public final int kind;

    public BoundConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(StatusBarNotification notification) {
        ((NotificationManager) target).cancel(notification.getTag(), notification.getId());
    }
}
