/*
 * Seven payment modes, from card and manual to company, terminal and wallet.
 */
package app.events;

public enum PaymentMethod {
    CARD_PAYMENT,
    CARD_WAIT_FOR_PAYMENT,
    MANUAL_PAYMENT,
    COMPANY_PAYMENT,
    PAID_WITH_CARD,
    TERMINAL_PAYMENT,
    WALLET_PAYMENT
}
