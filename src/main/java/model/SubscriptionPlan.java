package model;

/** A subscription plan: how long it lasts (milliseconds), its price and an extra it gives. */
public final class SubscriptionPlan {
    public final long duration;
    public final ApiMoney price;
    public final String extra;

    public SubscriptionPlan(long duration, ApiMoney price, String extra) {
        this.duration = duration;
        this.price = price;
        this.extra = extra;
    }
}
