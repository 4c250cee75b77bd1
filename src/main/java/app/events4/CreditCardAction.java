/*
 * Six-constant enum with no fields or methods; ordinals 0 to 5 follow declaration order.
 */
package app.events4;

public enum CreditCardAction {

    EXIT,

    EXIT_WITH_OFFER_DISPOSED_CONFIRM,

    CUSTOM,

    ADD_CREDIT_CARD,

    ADD_CREDIT_CARD_CANCELLED,

    USER_INTERACTED_WITH_APP;
}
