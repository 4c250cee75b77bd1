package app.order;

import app.payment3.CheckoutState;

public final class TaggedContext extends CheckoutState {
    /**
     * Mutable and never set by the constructor, so it starts null.
     */
    public String tag;

    /** The value read from the vehicle slot. */
    public Object value;

    public TaggedContext(CheckoutState checkoutState) {
        super(checkoutState);
    }
}
