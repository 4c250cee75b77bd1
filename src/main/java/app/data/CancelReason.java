package app.data;

/**
 * Why an order is cancelled. Callers branch on the declaration order (labels and order statuses
 * by ordinal), so the order is kept: 7 is the driver's own text, 16 the driver, 17 no passenger.
 */
public enum CancelReason {
    REASON_0,
    REASON_1,
    REASON_2,
    REASON_3,
    REASON_4,
    REASON_5,
    REASON_6,
    CUSTOM_REASON,
    REASON_8,
    REASON_9,
    REASON_10,
    REASON_11,
    REASON_12,
    REASON_13,
    REASON_14,
    REASON_15,
    BY_DRIVER,
    NO_PASSENGER,
    REASON_18,
    REASON_19,
    REASON_20,
    REASON_21
}
