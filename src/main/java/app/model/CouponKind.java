package app.model;

/**
 * How a pricing rule's fee is charged: on top of the fare, or on the transaction (where the
 * rule's merchant must match the one paying).
 */
public enum CouponKind {
    ADDITIONAL_ON_TOP,
    TRANSACTIONAL
}
