package app.model;

/** Payload of a coupon event. */
public final class CouponPayGatePayload extends PayGatePayload {
    public String couponId;
}
