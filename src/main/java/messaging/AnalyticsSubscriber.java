package messaging;

/** Subscribes in-app messaging to analytics events; handle is the registration kept. */
public final class AnalyticsSubscriber {
    public final Connector connector;
    public volatile Object handle;

    public AnalyticsSubscriber(Connector connector) {
        this.connector = connector;
    }

    /** Registers listeners of analytics events under an origin. */
    public interface Connector {
        Object register(String origin, Object listener);
    }
}
