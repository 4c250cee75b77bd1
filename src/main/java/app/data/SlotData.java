package app.data;

import app.payment3.CheckoutState;

/**
 * A checkout with the key of one stored slot: tag holds the bytes the slot factories hand to their
 * holder's lookup.
 */
public class SlotData extends CheckoutState {
    public byte[] tag;

    public SlotData(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
