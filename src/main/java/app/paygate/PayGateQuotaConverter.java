/*
 * Turns a quota payload into a QuotaItem built from the envelope and 9; no field of the payload is
 * read.
 */
package app.paygate;

import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.QuotaPayGatePayload;
import app.payment3.EnvelopeInfo;
import app.quota.QuotaItem;
import app.state.TaggedHolder;

public final class PayGateQuotaConverter extends PayGateConverter {

    public PayGateQuotaConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        // The cast still rejects any other non-null payload type, though the result does not use
        // the payload.
        QuotaPayGatePayload quotaPayGatePayload = (QuotaPayGatePayload) deserialized;
        return new QuotaItem(envelopeInfo, 9);
    }
}
