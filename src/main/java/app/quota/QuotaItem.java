package app.quota;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** A quota event in the payment list; the holder keeps its envelope. */
public final class QuotaItem extends TaggedHolder {
    public QuotaItem(EnvelopeInfo envelope, int kind) {
        super(envelope, kind);
    }
}
