package app.model;

/** Ways a wallet can be topped up. */
public enum TopUpMethod {
    BY_CARD,
    BY_GOPAY,
    BY_MTN,
    BY_MPESA,
    BY_ZAIN_CASH,
    BY_DANA_E_WALLET,
    BY_RAHAL,
    BY_ORANGE_MONEY
}
