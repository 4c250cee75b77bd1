package app.model.slots;

import app.state.TaggedHolder;

/** The holder of the price slots: its lookup reads a stored Price by key. */
public final class PriceSlotHolder extends TaggedHolder {
    public PriceSlotHolder(Object obj, int i) {
        super(obj, i);
    }
}
