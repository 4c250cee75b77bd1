package app.paygate;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** A card event in the payment list; the holder keeps its envelope. */
public final class CardEventItem extends TaggedHolder {
    public final String cardId;
    public final String cardMask;

    public CardEventItem(EnvelopeInfo envelope, String cardId, String cardMask) {
        super(envelope, 9);
        this.cardId = cardId;
        this.cardMask = cardMask;
    }
}
