package app.data;

/**
 * The payment method a top-up or payout account goes through, one to one with
 * {@link PaymentMethod}; the server names it by the constant's name.
 */
public enum PaymentMethod3 {
    BY_CARD,
    BY_DANA_E_WALLET,
    BY_FAWRY,
    BY_GOPAY,
    BY_MPESA,
    BY_MTN,
    BY_NATIVE_APPLE_PAY,
    BY_ORANGE_MONEY,
    BY_PIX,
    BY_RAHAL,
    BY_STRIPE_APPLE_PAY,
    BY_ZAIN_CASH
}
