/*
 * Holds one subscription event of the payment list as plain strings: id, amount, currency, period
 * and description, with the envelope kept by TaggedHolder.
 */
package app.subscription;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** A subscription event in the payment list; the holder keeps its envelope. */
public final class SubscriptionItem extends TaggedHolder {
    public final String subscriptionId;
    public final String amount;
    public final String currency;
    public final String period;
    public final String description;

    public SubscriptionItem(EnvelopeInfo envelope, String subscriptionId, String amount, String currency, String period, String description) {
        // The fixed 9 goes to TaggedHolder with the envelope for every item of this class, while
        // the five strings are stored as they are, including null.
        super(envelope, 9);
        this.subscriptionId = subscriptionId;
        this.amount = amount;
        this.currency = currency;
        this.period = period;
        this.description = description;
    }
}
