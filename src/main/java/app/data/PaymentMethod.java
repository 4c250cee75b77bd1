package app.data;

/**
 * How a payment is made; the server names it by the constant's name.
 */
public enum PaymentMethod {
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
