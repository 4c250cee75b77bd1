package app.payment2;

import app.callbacks.CallbackSet;
import app.events3.RefundBusRef;

/** Handles the refund messages of its bus with its callbacks. */
public final class RefundBusHandler {
    public final RefundBusRef ref;
    public final CallbackSet callbacks;

    public RefundBusHandler(RefundBusRef ref, CallbackSet callbacks) {
        this.ref = ref;
        this.callbacks = callbacks;
    }
}
