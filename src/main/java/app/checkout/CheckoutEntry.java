package app.checkout;

import app.payment3.CheckoutHolder;
import app.state.TaggedHolder;

/** A list entry about a checkout; the holder keeps what it is about. */
public abstract class CheckoutEntry extends TaggedHolder {
    protected CheckoutEntry(CheckoutHolder holder, int kind) {
        super(holder, kind);
    }
}
