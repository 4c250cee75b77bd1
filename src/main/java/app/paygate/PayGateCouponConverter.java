/*
 * Turns a coupon payload into a CouponItem built from the envelope and 9; no field of the payload
 * is read.
 */
package app.paygate;

import app.coupon.CouponItem;
import app.model.CouponPayGatePayload;
import app.model.PayGatePayload;
import app.model.PayloadCodec;
import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

public final class PayGateCouponConverter extends PayGateConverter {

    public PayGateCouponConverter(PayloadCodec codec) {
        super(codec);
    }

    @Override
    public final TaggedHolder convert(EnvelopeInfo envelopeInfo, PayGatePayload deserialized) {
        // The cast still rejects any other non-null payload type, though the result does not use
        // the payload.
        CouponPayGatePayload couponPayGatePayload = (CouponPayGatePayload) deserialized;
        return new CouponItem(envelopeInfo, 9);
    }
}
