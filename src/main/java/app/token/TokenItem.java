package app.token;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** A payment-token event in the payment list; the holder keeps its envelope. */
public final class TokenItem extends TaggedHolder {
    public final String token;

    public TokenItem(EnvelopeInfo envelope, String token) {
        super(envelope, 9);
        this.token = token;
    }
}
