package app.model;

/**
 * Who takes the payment for a fare; a fee bound to a merchant applies only when that merchant is
 * paid. Compared by identity.
 */
public enum Merchant {
    CASH
}
