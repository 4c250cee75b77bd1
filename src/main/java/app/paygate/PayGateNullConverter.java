/*
 * Wraps the envelope in a PayGateItem whose two payload fields are always null.
 */
package app.paygate;

import app.paygate.PayGateItem;
import app.model.NullPayGatePayload;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateNullConverter extends PayGateConverter {

    public PayGateNullConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        // The result does not use the payload, but the cast still rejects any other non-null
        // payload type.
        NullPayGatePayload nullPayGatePayload = (NullPayGatePayload) deserialized;

        return new PayGateItem(
                envelopeInfo,
                null,
                null
        );
    }
}
