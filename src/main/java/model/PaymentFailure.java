package model;

/** Why a payment failed. */
public enum PaymentFailure {
    UNKNOWN,
    DECLINED,
    EXPIRED,
    LIMIT,
    BLOCKED
}
