package app.slotcontext;

import app.payment3.CheckoutState;

/** A checkout with the value read from its slot (battery and fuel slots). */
public final class SlotContext extends CheckoutState {
    public Object value;

    public SlotContext(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
