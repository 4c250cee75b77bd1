package app.paygate;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** An account or card event in the payment list: what it is about, by id and label; the holder keeps its envelope. */
public final class PayGateItem extends TaggedHolder {
    public final String id;
    public final String label;

    public PayGateItem(EnvelopeInfo envelope, String id, String label) {
        super(envelope, 9);
        this.id = id;
        this.label = label;
    }
}
