package app.data;

/**
 * The category of a balance transaction. Callers match it by position: 1 is a top-up, 16 and 32
 * are fines, 39 is a top-up when credited and a payment otherwise; only ORDER_AUTHORIZATION_WALLET
 * is named by them. The other names are placeholders for positions no caller names.
 */
public enum TransactionCategory {
    UNKNOWN, TOP_UP, CATEGORY_2, CATEGORY_3, CATEGORY_4, CATEGORY_5,
    CATEGORY_6, CATEGORY_7, CATEGORY_8, CATEGORY_9, CATEGORY_10, CATEGORY_11,
    CATEGORY_12, CATEGORY_13, CATEGORY_14, CATEGORY_15, FINE, CATEGORY_17,
    CATEGORY_18, CATEGORY_19, CATEGORY_20, CATEGORY_21, CATEGORY_22, CATEGORY_23,
    CATEGORY_24, CATEGORY_25, CATEGORY_26, CATEGORY_27, CATEGORY_28, CATEGORY_29,
    CATEGORY_30, CATEGORY_31, PENALTY, CATEGORY_33, CATEGORY_34, CATEGORY_35,
    CATEGORY_36, CATEGORY_37, CATEGORY_38, TRANSFER, ORDER_AUTHORIZATION_WALLET
}
