package app.document;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** A receipt, invoice or refund in the payment list; the holder keeps its envelope. */
public final class PaymentDocumentItem extends TaggedHolder {
    public final String documentId;
    public final String amount;
    public final String currency;
    public final String description;

    public PaymentDocumentItem(EnvelopeInfo envelope, String documentId, String amount, String currency, String description) {
        super(envelope, 9);
        this.documentId = documentId;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
    }
}
