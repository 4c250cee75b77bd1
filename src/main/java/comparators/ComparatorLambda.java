package comparators;

import android.service.notification.StatusBarNotification;
import java.util.Comparator;

/** A notification order picked by kind; kind 14 puts the newest first. */
public final class ComparatorLambda implements Comparator<StatusBarNotification> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(StatusBarNotification a, StatusBarNotification b) {
        return Long.compare(b.getPostTime(), a.getPostTime());
    }
}
