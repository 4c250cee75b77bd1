/*
 * Holds a subscription event's id, amount, currency, period and description, each as text.
 */
package app.model;

/** Payload of a subscription event. */
public final class SubscriptionPayGatePayload extends PayGatePayload {
    public String subscriptionId;
    public String amount;
    public String currency;
    public String period;
    public String description;
}
