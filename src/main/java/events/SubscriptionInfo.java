package events;

import model.Subscription;

/** A driver's subscription and how many of each kind of order it still allows. */
public final class SubscriptionInfo {
    public final Subscription subscription;
    public final Integer scheduleRemaining;
    public final Integer priorityRemaining;

    public SubscriptionInfo(Subscription subscription, Integer scheduleRemaining, Integer priorityRemaining) {
        this.subscription = subscription;
        this.scheduleRemaining = scheduleRemaining;
        this.priorityRemaining = priorityRemaining;
    }
}
