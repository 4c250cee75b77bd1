package app.data;

/** Which way a transaction moves money on the driver's wallet: in (CREDIT) or out (DEBIT). */
public enum PaymentMethod2 {
    CREDIT,
    DEBIT
}
