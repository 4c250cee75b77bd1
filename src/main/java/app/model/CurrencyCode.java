package app.model;

/**
 * Currency of a money amount.
 */
public enum CurrencyCode {
    USD
}
