/*
 * Single command for showing subscription info.
 */
package app.events;

public enum SubscriptionEvent {
    SHOW_SUBSCRIPTION_INFO
}
