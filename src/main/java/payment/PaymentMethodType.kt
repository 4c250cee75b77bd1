package payment

/** Payment method kinds; the order matters, as icons are picked by ordinal. */
enum class PaymentMethodType {
    CASH,
    BY_CARD,
    CORPORATE,
    BY_PIX,
    BY_MTN,
    BY_ORANGE_MONEY,
    BY_FAWRY,
    BY_RAHAL,
    THIRD_PARTY,
}
