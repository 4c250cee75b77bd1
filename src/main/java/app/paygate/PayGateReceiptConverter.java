/*
 * Turns a decoded receipt payload into a PaymentDocumentItem with the document id, amount,
 * currency and description.
 */
package app.paygate;

import app.document.PaymentDocumentItem;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.model.ReceiptPayGatePayload;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateReceiptConverter extends PayGateConverter {

    public PayGateReceiptConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        ReceiptPayGatePayload receiptPayGatePayload = (ReceiptPayGatePayload) deserialized;
        // A null payload yields a PaymentDocumentItem with all four payload fields null; other
        // payload types fail the cast above.
        return new PaymentDocumentItem(
                envelopeInfo,
                receiptPayGatePayload != null ? receiptPayGatePayload.documentId : null,
                receiptPayGatePayload != null ? receiptPayGatePayload.amount : null,
                receiptPayGatePayload != null ? receiptPayGatePayload.currency : null,
                receiptPayGatePayload != null ? receiptPayGatePayload.description : null
        );
    }
}
