/*
 * Turns a decoded invoice payload into a PaymentDocumentItem with the document id, amount,
 * currency and description.
 */
package app.paygate;

import app.document.PaymentDocumentItem;
import app.model.InvoicePayGatePayload;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateInvoiceConverter extends PayGateConverter {

    public PayGateInvoiceConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        InvoicePayGatePayload invoicePayGatePayload = (InvoicePayGatePayload) deserialized;
        // A null payload yields a PaymentDocumentItem with all four payload fields null; other
        // payload types fail the cast above.
        return new PaymentDocumentItem(
                envelopeInfo,
                invoicePayGatePayload != null ? invoicePayGatePayload.documentId : null,
                invoicePayGatePayload != null ? invoicePayGatePayload.amount : null,
                invoicePayGatePayload != null ? invoicePayGatePayload.currency : null,
                invoicePayGatePayload != null ? invoicePayGatePayload.description : null
        );
    }
}
