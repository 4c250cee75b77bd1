package app.payment2;

import app.actions.ActionGroup;
import app.events3.TipBusRef;

/** Handles the tip messages of its bus with its actions. */
public final class TipBusHandler {
    public final TipBusRef ref;
    public final ActionGroup actions;

    public TipBusHandler(TipBusRef ref, ActionGroup actions) {
        this.ref = ref;
        this.actions = actions;
    }
}
