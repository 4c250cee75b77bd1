package subscriptions;

/** One subscription of an owner: what it subscribed to and the handle that ends it. */
public final class SubscriberEntry {
    public final Object owner;
    public final Object subject;
    public final Object disposable;

    public SubscriberEntry(Object owner, Object subject, Object disposable) {
        this.owner = owner;
        this.subject = subject;
        this.disposable = disposable;
    }
}
