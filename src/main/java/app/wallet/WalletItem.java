package app.wallet;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** A wallet event in the payment list; the holder keeps its envelope. */
public final class WalletItem extends TaggedHolder {
    public WalletItem(EnvelopeInfo envelope, int kind) {
        super(envelope, kind);
    }
}
