/*
 * Turns a decoded refund payload into a PaymentDocumentItem with the document id, amount, currency
 * and description.
 */
package app.paygate;

import app.document.PaymentDocumentItem;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.RefundPayGatePayload;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateRefundConverter extends PayGateConverter {

    public PayGateRefundConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        RefundPayGatePayload refundPayGatePayload = (RefundPayGatePayload) deserialized;
        // A null payload yields a PaymentDocumentItem with all four payload fields null; other
        // payload types fail the cast above.
        return new PaymentDocumentItem(
                envelopeInfo,
                refundPayGatePayload != null ? refundPayGatePayload.documentId : null,
                refundPayGatePayload != null ? refundPayGatePayload.amount : null,
                refundPayGatePayload != null ? refundPayGatePayload.currency : null,
                refundPayGatePayload != null ? refundPayGatePayload.description : null
        );
    }
}
