package app.model.slots;

import app.state.TaggedHolder;

/** The holder of the alert slots: its lookup reads a stored Alert by key. */
public final class AlertSlotHolder extends TaggedHolder {
    public AlertSlotHolder(Object obj, int i) {
        super(obj, i);
    }
}
