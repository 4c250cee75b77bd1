package app.disposables;

/** A screen's bindings: the stream of its actions (createContent). */
public interface Subscription extends subscriptions.Subscription {
}
