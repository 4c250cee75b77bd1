package app.coupon;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** A coupon event in the payment list; the holder keeps its envelope. */
public final class CouponItem extends TaggedHolder {
    public CouponItem(EnvelopeInfo envelope, int kind) {
        super(envelope, kind);
    }
}
