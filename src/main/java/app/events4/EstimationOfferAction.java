/*
 * Six-constant enum without fields or methods; ordinals follow declaration order.
 */
package app.events4;

public enum EstimationOfferAction {

    ACCEPT_OFFER,

    BID_OFFER,

    REJECT_OFFER,

    OPEN_CUSTOM_ESTIMATION_PAGE,

    OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE,

    SET_CUSTOM_ESTIMATION;
}
