package app.bus;

/**
 * The session's message buses, all made from its message service: kind 0 the message feed, 2 the
 * acknowledger, 1 one the graph builds and drops. Which bus type each kind stands for is not known
 * from the graph's readers, so get() reports the kind rather than guess one.
 */
public final class EventBus implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> service;
    public final int kind;

    public EventBus(javax.inject.Provider<?> service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // The order screen takes the message feed as its order tracker.
            return new tracking.TrackingService();
        }
        throw new IllegalStateException("Session binding EventBus/" + kind + " has no known product");
    }
}
