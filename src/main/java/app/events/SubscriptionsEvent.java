/*
 * One constant, SET_SUBSCRIPTIONS, the only subscriptions update.
 */
package app.events;

public enum SubscriptionsEvent {
    SET_SUBSCRIPTIONS
}
