/*
 * Turns a decoded pre-authorization payload into OrderParams carrying the envelope, the amount and
 * the order id.
 */
package app.paygate;

import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.PreAuthorizationOrderPayload;
import app.order.OrderParams;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateBillingConverter extends PayGateConverter {

    public PayGateBillingConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        PreAuthorizationOrderPayload preAuthorizationOrderPayload = (PreAuthorizationOrderPayload) deserialized;
        // A null payload still yields OrderParams, with null amount and order id; other payload
        // types fail the cast above.
        return new OrderParams(
                envelopeInfo,
                preAuthorizationOrderPayload != null ? preAuthorizationOrderPayload.amount : null,
                preAuthorizationOrderPayload != null ? preAuthorizationOrderPayload.orderId : null
        );
    }
}
