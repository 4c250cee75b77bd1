package subscriptions;

/** What a screen's controls produce, as one stream of actions (a controller's bindings). */
public interface Subscription {
}
