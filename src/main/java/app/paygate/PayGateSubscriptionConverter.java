/*
 * Turns a decoded subscription payload into a SubscriptionItem with the subscription id, amount,
 * currency, period and description.
 */
package app.paygate;

import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.SubscriptionPayGatePayload;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;
import app.subscription.SubscriptionItem;

public final class PayGateSubscriptionConverter extends PayGateConverter {

    public PayGateSubscriptionConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        SubscriptionPayGatePayload subscriptionPayGatePayload = (SubscriptionPayGatePayload) deserialized;
        // Each field is guarded separately, so a null payload yields a SubscriptionItem with all
        // five payload fields null. Other payload types fail the cast above.
        return new SubscriptionItem(
                envelopeInfo,
                subscriptionPayGatePayload != null ? subscriptionPayGatePayload.subscriptionId : null,
                subscriptionPayGatePayload != null ? subscriptionPayGatePayload.amount : null,
                subscriptionPayGatePayload != null ? subscriptionPayGatePayload.currency : null,
                subscriptionPayGatePayload != null ? subscriptionPayGatePayload.period : null,
                subscriptionPayGatePayload != null ? subscriptionPayGatePayload.description : null
        );
    }
}
