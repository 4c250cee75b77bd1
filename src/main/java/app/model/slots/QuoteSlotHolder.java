package app.model.slots;

import app.state.TaggedHolder;

/** The holder of the quote slots: its lookup reads a stored Quote by key. */
public final class QuoteSlotHolder extends TaggedHolder {
    public QuoteSlotHolder(Object obj, int i) {
        super(obj, i);
    }
}
