package predicates;

import android.service.notification.StatusBarNotification;
import java.util.function.Predicate;

/** A notification test picked by kind; kind 20 passes the ones the user may clear. */
public final class PredicateLambda implements Predicate<StatusBarNotification> {
    public final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(StatusBarNotification notification) {
        return notification.isClearable();
    }
}
