package app.model;

/**
 * Currency of a money amount, named by its ISO 4217 code: the currencies of the markets whose
 * payment methods the wallet offers.
 */
public enum CurrencyCode {
    USD,
    EUR,
    BRL,
    EGP,
    GHS,
    IDR,
    IQD,
    KES,
    UGX,
    XOF
}
