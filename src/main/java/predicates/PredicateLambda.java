package predicates;

import android.service.notification.StatusBarNotification;
import app.ride.state.RideFilterPredicate;
import java.util.function.Predicate;

/** A notification test picked by kind: the first commit's RideFilterPredicate of that kind (20: the pushes' notifications, id 0). */
public final class PredicateLambda implements Predicate<StatusBarNotification> {
    public final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(StatusBarNotification notification) {
        return new RideFilterPredicate(kind).test(notification);
    }
}
