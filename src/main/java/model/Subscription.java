package model;

/** A driver's subscription: its plans, when it ends and the credits left. */
public final class Subscription {
    public final SubscriptionPlan schedulePlan;
    public final SubscriptionPlan priorityPlan;
    public final long expiresAt;
    public final Integer credits;

    public Subscription(SubscriptionPlan schedulePlan, SubscriptionPlan priorityPlan, long expiresAt, Integer credits) {
        this.schedulePlan = schedulePlan;
        this.priorityPlan = priorityPlan;
        this.expiresAt = expiresAt;
        this.credits = credits;
    }
}
